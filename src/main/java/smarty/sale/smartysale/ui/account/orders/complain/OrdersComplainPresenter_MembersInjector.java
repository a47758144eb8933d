/*
 * Fills the injectable fields of an OrdersComplainPresenter from six providers given at
 * construction. The five shared fields (preference storage, error handler, server API, database
 * storage and analytics helper) are set through BasePresenter_MembersInjector's static setters.
 * The orders interactor is then set through this class's own setter. No provider is asked for a
 * value until injectMembers runs.
 */
package smarty.sale.smartysale.ui.account.orders.complain;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.ui.account.orders.domain.OrdersInteractor;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class OrdersComplainPresenter_MembersInjector implements MembersInjector<OrdersComplainPresenter> {
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  private final Provider<OrdersInteractor> interactorProvider;

  public OrdersComplainPresenter_MembersInjector(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<OrdersInteractor> interactorProvider) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Static entry point that only wraps the six providers; their order must match the constructor's
   * parameter order.
   */
  public static MembersInjector<OrdersComplainPresenter> create(
      Provider<PrefStorage> storageProvider, Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider, Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<OrdersInteractor> interactorProvider) {
    return new OrdersComplainPresenter_MembersInjector(
        storageProvider,
        errorHandlerProvider,
        apiProvider,
        dbStorageProvider,
        analyticsHelperProvider,
        interactorProvider);
  }

  /**
   * Base fields are set first and the interactor last, each from a fresh get() call on its
   * provider, so whether two presenters share an instance depends on how the provider is scoped.
   */
  @Override
  public void injectMembers(OrdersComplainPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Writes the package-visible interactor field directly, so the presenter must live in this
   * package; other code can also call this on its own without building an injector.
   */
  public static void injectInteractor(OrdersComplainPresenter instance,
      OrdersInteractor interactor) {
    instance.interactor = interactor;
  }
}
