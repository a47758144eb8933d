/*
 * Sets the injectable fields of an OrdersPresenter from seven Dagger providers. create only wraps
 * the constructor, and the providers are kept unchanged in final fields. injectMembers asks each
 * provider for a value once per call. It writes the five fields inherited from the base presenter
 * through BasePresenter_MembersInjector, then the two order-specific fields through this class's
 * own static setters, which can also be called on their own.
 */
package smarty.sale.smartysale.ui.account.orders;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.interactors.ShopInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.ui.account.orders.domain.OrdersInteractor;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class OrdersPresenter_MembersInjector implements MembersInjector<OrdersPresenter> {
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  private final Provider<OrdersInteractor> interactorProvider;

  private final Provider<ShopInteractor> shopInteractorProvider;

  /**
   * Providers are stored without null checks, so a null provider fails only when injectMembers
   * calls get() on it.
   */
  public OrdersPresenter_MembersInjector(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider, Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<OrdersInteractor> interactorProvider, Provider<ShopInteractor> shopInteractorProvider) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.interactorProvider = interactorProvider;
    this.shopInteractorProvider = shopInteractorProvider;
  }

  /**
   * Static factory equivalent to the constructor, so the arguments must be passed in the
   * constructor's parameter order.
   */
  public static MembersInjector<OrdersPresenter> create(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider, Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<OrdersInteractor> interactorProvider, Provider<ShopInteractor> shopInteractorProvider) {
    return new OrdersPresenter_MembersInjector(storageProvider, errorHandlerProvider, apiProvider,
        dbStorageProvider, analyticsHelperProvider, interactorProvider, shopInteractorProvider);
  }

  /**
   * Works only on an existing instance and does not construct the presenter. Values from get() are
   * not cached here, so each presenter receives whatever each provider returns at the moment of
   * the call.
   */
  @Override
  public void injectMembers(OrdersPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectInteractor(instance, interactorProvider.get());
    injectShopInteractor(instance, shopInteractorProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null interactor is stored as is, and the field must
   * be reachable from this package.
   */
  public static void injectInteractor(OrdersPresenter instance, OrdersInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectShopInteractor(OrdersPresenter instance,
      ShopInteractor shopInteractor) {
    instance.shopInteractor = shopInteractor;
  }
}
