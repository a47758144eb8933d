/*
 * Takes a DbStorageImpl from storageProvider, passes it to DatabaseModule.provideDbStorage and
 * null-checks the result. The interface binding therefore reuses however Dagger builds the
 * implementation.
 */
package smarty.sale.smartysale.di.modules;

import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.db.DbStorageImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDbStorageFactory implements Factory<DbStorage> {
  private final DatabaseModule module;

  private final Provider<DbStorageImpl> storageProvider;

  public DatabaseModule_ProvideDbStorageFactory(
      DatabaseModule module, Provider<DbStorageImpl> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public DbStorage get() {
    // storageProvider.get runs before the module call on every get. It is the component's
    // @Singleton scope around this binding, not this factory, that limits this to once per
    // component.
    return provideDbStorage(module, storageProvider.get());
  }

  public static DatabaseModule_ProvideDbStorageFactory create(
      DatabaseModule module, Provider<DbStorageImpl> storageProvider) {
    return new DatabaseModule_ProvideDbStorageFactory(module, storageProvider);
  }

  public static DbStorage provideDbStorage(DatabaseModule instance, DbStorageImpl storage) {
    return Preconditions.checkNotNullFromProvides(instance.provideDbStorage(storage));
  }
}
