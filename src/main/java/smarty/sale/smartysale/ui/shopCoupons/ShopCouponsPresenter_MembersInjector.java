/*
 * Dagger members injector for ShopCouponsPresenter. It holds one Provider per injected field, and
 * injectMembers fetches a value from each Provider and writes it into the presenter. The first
 * five values go in through BasePresenter_MembersInjector's static helpers, and the last one
 * through this class's own injectStorage.
 */
package smarty.sale.smartysale.ui.shopCoupons;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class ShopCouponsPresenter_MembersInjector implements MembersInjector<ShopCouponsPresenter> {
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * A second PrefStorage provider. It feeds ShopCouponsPresenter.storage, while storageProvider
   * feeds the field set by BasePresenter_MembersInjector.injectStorage.
   */
  private final Provider<PrefStorage> presenterStorageProvider;

  public ShopCouponsPresenter_MembersInjector(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<PrefStorage> presenterStorageProvider) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.presenterStorageProvider = presenterStorageProvider;
  }

  /**
   * Static factory with the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<ShopCouponsPresenter> create(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<PrefStorage> presenterStorageProvider) {
    return new ShopCouponsPresenter_MembersInjector(
        storageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, presenterStorageProvider);
  }

  @Override
  public void injectMembers(ShopCouponsPresenter instance) {
    // The base-class fields are injected first, and the presenter's own storage field last.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectStorage(instance, presenterStorageProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is possible because this class shares the
   * presenter's package.
   */
  public static void injectStorage(ShopCouponsPresenter instance, PrefStorage storage) {
    instance.storage = storage;
  }
}
