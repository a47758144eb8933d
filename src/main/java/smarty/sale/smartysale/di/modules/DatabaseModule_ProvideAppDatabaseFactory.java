/*
 * Wraps DatabaseModule.provideAppDatabase as a Dagger Factory. Every get returns the module's
 * stored database, since that method only returns its field. A null field would trigger the
 * NullPointerException from checkNotNullFromProvides.
 */
package smarty.sale.smartysale.di.modules;

import com.dalsalin.sale.smartysale.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideAppDatabaseFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(module);
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideAppDatabaseFactory(module);
  }

  public static AppDatabase provideAppDatabase(DatabaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase());
  }
}
