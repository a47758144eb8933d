/*
 * Binds the PrefStorage interface to PrefStorageImpl under @Singleton, so every injection site in
 * one component sees the same preference store.
 */
package smarty.sale.smartysale.di.modules;

import com.dalsalin.sale.smartysale.preferences.PrefStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorageImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class StorageModule {

  @Provides
  @Singleton
  PrefStorage provideStorage(PrefStorageImpl storage) {
    return storage;
  }
}
