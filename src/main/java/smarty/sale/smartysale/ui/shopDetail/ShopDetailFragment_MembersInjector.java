/*
 * Dagger members injector that fills the fragment's prefStorage field. injectMembers takes one
 * PrefStorage from the provider on each call and assigns it through injectPrefStorage.
 */
package smarty.sale.smartysale.ui.shopDetail;

import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopDetailFragment_MembersInjector implements MembersInjector<ShopDetailFragment> {
  private final Provider<PrefStorage> prefStorageProvider;

  public ShopDetailFragment_MembersInjector(Provider<PrefStorage> prefStorageProvider) {
    this.prefStorageProvider = prefStorageProvider;
  }

  public static MembersInjector<ShopDetailFragment> create(
      Provider<PrefStorage> prefStorageProvider) {
    return new ShopDetailFragment_MembersInjector(prefStorageProvider);
  }

  @Override
  public void injectMembers(ShopDetailFragment instance) {
    injectPrefStorage(instance, prefStorageProvider.get());
  }

  public static void injectPrefStorage(ShopDetailFragment instance, PrefStorage prefStorage) {
    // Assigned directly, so prefStorage must stay non-private; it is null until injection runs.
    instance.prefStorage = prefStorage;
  }
}
