/*
 * Sets the prefStorage field of a DashboardShopsAdapter. injectMembers asks the held provider for
 * a PrefStorage on every call and passes it to injectPrefStorage, which writes the field directly.
 * create wraps a provider in a new injector.
 */
package smarty.sale.smartysale.ui.dashboard;

import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardShopsAdapter_MembersInjector implements MembersInjector<DashboardShopsAdapter> {
  private final Provider<PrefStorage> prefStorageProvider;

  public DashboardShopsAdapter_MembersInjector(Provider<PrefStorage> prefStorageProvider) {
    this.prefStorageProvider = prefStorageProvider;
  }

  public static MembersInjector<DashboardShopsAdapter> create(
      Provider<PrefStorage> prefStorageProvider) {
    return new DashboardShopsAdapter_MembersInjector(prefStorageProvider);
  }

  @Override
  public void injectMembers(DashboardShopsAdapter instance) {
    // Nothing is cached here; whether the same instance comes back each time depends on the
    // provider.
    injectPrefStorage(instance, prefStorageProvider.get());
  }

  public static void injectPrefStorage(DashboardShopsAdapter instance, PrefStorage prefStorage) {
    instance.prefStorage = prefStorage;
  }
}
