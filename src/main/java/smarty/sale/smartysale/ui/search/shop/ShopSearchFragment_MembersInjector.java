/*
 * Sets the fragment's FireBaseAnalyticsHelper field from a provider, asking the provider for a
 * value on each injectMembers call.
 */
package smarty.sale.smartysale.ui.search.shop;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class ShopSearchFragment_MembersInjector implements MembersInjector<ShopSearchFragment> {
  private final Provider<FireBaseAnalyticsHelper> fireBaseAnalyticsHelperProvider;

  public ShopSearchFragment_MembersInjector(
      Provider<FireBaseAnalyticsHelper> fireBaseAnalyticsHelperProvider) {
    this.fireBaseAnalyticsHelperProvider = fireBaseAnalyticsHelperProvider;
  }

  public static MembersInjector<ShopSearchFragment> create(
      Provider<FireBaseAnalyticsHelper> fireBaseAnalyticsHelperProvider) {
    return new ShopSearchFragment_MembersInjector(fireBaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(ShopSearchFragment instance) {
    // Delegates to the static setter, so the same assignment can also be made without an injector
    // instance.
    injectFireBaseAnalyticsHelper(instance, fireBaseAnalyticsHelperProvider.get());
  }

  public static void injectFireBaseAnalyticsHelper(ShopSearchFragment instance,
      FireBaseAnalyticsHelper fireBaseAnalyticsHelper) {
    // Writes the package-private field directly, which only works because this class is in the
    // fragment's package.
    instance.fireBaseAnalyticsHelper = fireBaseAnalyticsHelper;
  }
}
