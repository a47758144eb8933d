/*
 * Turns the PrefStorageImpl from storageProvider into the PrefStorage binding via
 * StorageModule.provideStorage, and null-checks the result before returning it.
 */
package smarty.sale.smartysale.di.modules;

import com.dalsalin.sale.smartysale.preferences.PrefStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorageImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideStorageFactory implements Factory<PrefStorage> {
  private final StorageModule module;

  private final Provider<PrefStorageImpl> storageProvider;

  public StorageModule_ProvideStorageFactory(
      StorageModule module, Provider<PrefStorageImpl> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public PrefStorage get() {
    // The implementation is fetched on every get, so sharing one instance depends on the
    // component's @Singleton scope over this binding. StorageModule holds no state; the module
    // argument exists only to make the instance-method call.
    return provideStorage(module, storageProvider.get());
  }

  public static StorageModule_ProvideStorageFactory create(
      StorageModule module, Provider<PrefStorageImpl> storageProvider) {
    return new StorageModule_ProvideStorageFactory(module, storageProvider);
  }

  public static PrefStorage provideStorage(StorageModule instance, PrefStorageImpl storage) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorage(storage));
  }
}
