/*
 * Fills in the presenter's dependencies: five fields declared on the base presenter and the
 * presenter's own interactor. The constructor and create only store the six providers; nothing is
 * resolved until injectMembers runs, which fetches each value from its provider and writes it into
 * the given instance. The base fields are written through the base presenter's injector helpers,
 * and the interactor directly through injectInteractor.
 */
package smarty.sale.smartysale.ui.account.orders.where.recovery;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.interactors.support.OrderRecoveryInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class OrderRecoveryPresenter_MembersInjector implements MembersInjector<OrderRecoveryPresenter> {
  /**
   * Providers are held instead of values, so each injectMembers call receives whatever the
   * provider returns at that moment.
   */
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  private final Provider<OrderRecoveryInteractor> interactorProvider;

  public OrderRecoveryPresenter_MembersInjector(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider, Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<OrderRecoveryInteractor> interactorProvider) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Same as calling the constructor; the providers are passed in the same order.
   */
  public static MembersInjector<OrderRecoveryPresenter> create(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<OrderRecoveryInteractor> interactorProvider) {
    return new OrderRecoveryPresenter_MembersInjector(
        storageProvider,
        errorHandlerProvider,
        apiProvider,
        dbStorageProvider,
        analyticsHelperProvider,
        interactorProvider);
  }

  @Override
  public void injectMembers(OrderRecoveryPresenter instance) {
    // Base-class fields are set first, then the subclass field.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Writes the package-visible field directly, which works only because this class shares the
   * presenter's package and the field is not private.
   */
  public static void injectInteractor(
      OrderRecoveryPresenter instance, OrderRecoveryInteractor interactor) {
    instance.interactor = interactor;
  }
}
