/*
 * Fills in the injected fields of an AbstractShopPresenter from seven providers. injectMembers
 * first sets the five fields inherited from BasePresenter through BasePresenter_MembersInjector,
 * then the presenter's own api and shopInteractor, calling get on each provider once per
 * injection. create and the constructor take the same providers in the same order.
 */
package smarty.sale.smartysale.ui.shops;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.interactors.ShopInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class AbstractShopPresenter_MembersInjector<View extends AbstractShopView>
    implements MembersInjector<AbstractShopPresenter<View>> {
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  /**
   * apiProvider supplies the api field set through BasePresenter_MembersInjector, while
   * shopApiProvider supplies the separate api field declared in AbstractShopPresenter; both have
   * type AppServerSpecs but fill different fields.
   */
  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  private final Provider<AppServerSpecs> shopApiProvider;

  private final Provider<ShopInteractor> shopInteractorProvider;

  /**
   * Argument order matters: two parameters share the type AppServerSpecs, so swapping apiProvider
   * and shopApiProvider would still compile but wire the wrong instances into the two api fields.
   */
  public AbstractShopPresenter_MembersInjector(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> shopApiProvider,
      Provider<ShopInteractor> shopInteractorProvider) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.shopApiProvider = shopApiProvider;
    this.shopInteractorProvider = shopInteractorProvider;
  }

  public static <View extends AbstractShopView> MembersInjector<AbstractShopPresenter<View>> create(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> shopApiProvider,
      Provider<ShopInteractor> shopInteractorProvider) {
    return new AbstractShopPresenter_MembersInjector<View>(
        storageProvider,
        errorHandlerProvider,
        apiProvider,
        dbStorageProvider,
        analyticsHelperProvider,
        shopApiProvider,
        shopInteractorProvider);
  }

  @Override
  public void injectMembers(AbstractShopPresenter<View> instance) {
    // Each get is resolved at injection time, so whether instances are shared across presenters
    // depends on how each provider is scoped.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectApi(instance, shopApiProvider.get());
    injectShopInteractor(instance, shopInteractorProvider.get());
  }

  /**
   * Static setters let other injectors fill these fields directly; injectApi writes
   * AbstractShopPresenter's own api field, not BasePresenter's, and both setters store the value
   * with no checks.
   */
  public static <View extends AbstractShopView> void injectApi(
      AbstractShopPresenter<View> instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static <View extends AbstractShopView> void injectShopInteractor(
      AbstractShopPresenter<View> instance, ShopInteractor shopInteractor) {
    instance.shopInteractor = shopInteractor;
  }
}
