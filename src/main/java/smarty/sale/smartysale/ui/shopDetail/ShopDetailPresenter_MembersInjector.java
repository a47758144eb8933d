/*
 * Dagger members injector that fills every injectable field of ShopDetailPresenter from providers.
 * injectMembers first sets the five members BasePresenter declares, through
 * BasePresenter_MembersInjector, then the four fields ShopDetailPresenter itself declares, through
 * the static setters below. Both classes have injectable members of type PrefStorage,
 * DefaultErrorHandler and AppServerSpecs. Each of those types therefore has two providers, one for
 * the base class and one with the presenter prefix for the subclass. Each provider's get() is
 * called once per injection. Whether the base and subclass members end up holding the same
 * instance depends on how the component binds these types.
 */
package smarty.sale.smartysale.ui.shopDetail;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.interactors.ShopInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class ShopDetailPresenter_MembersInjector implements MembersInjector<ShopDetailPresenter> {
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * The presenter-prefixed providers feed ShopDetailPresenter's own fields; the unprefixed
   * storage, errorHandler and api providers feed the BasePresenter members.
   */
  private final Provider<AppServerSpecs> presenterApiProvider;

  private final Provider<DefaultErrorHandler> presenterErrorHandlerProvider;

  private final Provider<ShopInteractor> shopInteractorProvider;

  private final Provider<PrefStorage> presenterStorageProvider;

  public ShopDetailPresenter_MembersInjector(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> presenterApiProvider,
      Provider<DefaultErrorHandler> presenterErrorHandlerProvider,
      Provider<ShopInteractor> shopInteractorProvider,
      Provider<PrefStorage> presenterStorageProvider) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.presenterApiProvider = presenterApiProvider;
    this.presenterErrorHandlerProvider = presenterErrorHandlerProvider;
    this.shopInteractorProvider = shopInteractorProvider;
    this.presenterStorageProvider = presenterStorageProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<ShopDetailPresenter> create(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> presenterApiProvider,
      Provider<DefaultErrorHandler> presenterErrorHandlerProvider,
      Provider<ShopInteractor> shopInteractorProvider,
      Provider<PrefStorage> presenterStorageProvider) {
    return new ShopDetailPresenter_MembersInjector(storageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, presenterApiProvider, presenterErrorHandlerProvider, shopInteractorProvider, presenterStorageProvider);
  }

  @Override
  public void injectMembers(ShopDetailPresenter instance) {
    // Base-class members are set before the subclass's own fields. With nine providers, each
    // injection performs nine get() calls.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectApi(instance, presenterApiProvider.get());
    injectErrorHandler(instance, presenterErrorHandlerProvider.get());
    injectShopInteractor(instance, shopInteractorProvider.get());
    injectStorage(instance, presenterStorageProvider.get());
  }

  /**
   * These setters assign the presenter's package-private fields directly, which only works because
   * this class sits in the same package as ShopDetailPresenter.
   */
  public static void injectApi(ShopDetailPresenter instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectErrorHandler(ShopDetailPresenter instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectShopInteractor(ShopDetailPresenter instance,
      ShopInteractor shopInteractor) {
    instance.shopInteractor = shopInteractor;
  }

  public static void injectStorage(ShopDetailPresenter instance, PrefStorage storage) {
    instance.storage = storage;
  }
}
