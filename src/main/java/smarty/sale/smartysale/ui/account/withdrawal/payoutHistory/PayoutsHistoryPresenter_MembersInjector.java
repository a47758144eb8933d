/*
 * Fills the @Inject fields of a PayoutsHistoryPresenter from eight providers. injectMembers first
 * gives BasePresenter its storage, error handler, api, database storage and analytics helper
 * through BasePresenter_MembersInjector. It then sets this class's own api, errorHandler and
 * storage fields, which are separate fields of the same types. The static inject methods assign
 * the package-visible fields directly, so those fields must stay non-private and in this package.
 */
package smarty.sale.smartysale.ui.account.withdrawal.payoutHistory;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class PayoutsHistoryPresenter_MembersInjector implements MembersInjector<PayoutsHistoryPresenter> {
  /**
   * The first five providers feed the base-class fields, in the order injectMembers uses them.
   */
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * The providers ending in 2 feed the fields declared in PayoutsHistoryPresenter itself.
   */
  private final Provider<AppServerSpecs> apiProvider2;

  private final Provider<DefaultErrorHandler> errorHandlerProvider2;

  private final Provider<PrefStorage> storageProvider2;

  public PayoutsHistoryPresenter_MembersInjector(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> apiProvider2, Provider<DefaultErrorHandler> errorHandlerProvider2,
      Provider<PrefStorage> storageProvider2) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.apiProvider2 = apiProvider2;
    this.errorHandlerProvider2 = errorHandlerProvider2;
    this.storageProvider2 = storageProvider2;
  }

  /**
   * Takes the providers in the same order as the constructor, so swapping two arguments of the
   * same type would fill the wrong field.
   */
  public static MembersInjector<PayoutsHistoryPresenter> create(
      Provider<PrefStorage> storageProvider, Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider, Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> apiProvider2, Provider<DefaultErrorHandler> errorHandlerProvider2,
      Provider<PrefStorage> storageProvider2) {
    return new PayoutsHistoryPresenter_MembersInjector(storageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, apiProvider2, errorHandlerProvider2, storageProvider2);
  }

  @Override
  public void injectMembers(PayoutsHistoryPresenter instance) {
    // Each call fetches a value with get(); whether two calls share one instance depends on the
    // providers' scope.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // These three set the presenter's own fields, which loadNextPage uses for its requests and
    // error handling.
    injectApi(instance, apiProvider2.get());
    injectErrorHandler(instance, errorHandlerProvider2.get());
    injectStorage(instance, storageProvider2.get());
  }

  public static void injectApi(PayoutsHistoryPresenter instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectErrorHandler(PayoutsHistoryPresenter instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectStorage(PayoutsHistoryPresenter instance, PrefStorage storage) {
    instance.storage = storage;
  }
}
