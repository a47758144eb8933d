/*
 * Fills an ApproveRequisitePresenter's fields from seven providers. The first five go through
 * BasePresenter_MembersInjector for storage, errorHandler, api, dbStorage and analyticsHelper. The
 * last two set the presenter's own api and errorHandler. Unlike the withdrawal injector, there is
 * no second storage provider, because this presenter injects only api and errorHandler itself.
 */
package smarty.sale.smartysale.ui.account.withdrawal.addRequisites;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class ApproveRequisitePresenter_MembersInjector implements MembersInjector<ApproveRequisitePresenter> {
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * apiProvider2 and errorHandlerProvider2 feed the presenter's own fields, while apiProvider and
   * errorHandlerProvider feed the values set through the base injector.
   */
  private final Provider<AppServerSpecs> apiProvider2;

  private final Provider<DefaultErrorHandler> errorHandlerProvider2;

  public ApproveRequisitePresenter_MembersInjector(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> apiProvider2,
      Provider<DefaultErrorHandler> errorHandlerProvider2) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.apiProvider2 = apiProvider2;
    this.errorHandlerProvider2 = errorHandlerProvider2;
  }

  /**
   * Takes the providers in the same order as the constructor. Swapping two providers of the same
   * type would still compile but would fill the wrong field.
   */
  public static MembersInjector<ApproveRequisitePresenter> create(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> apiProvider2,
      Provider<DefaultErrorHandler> errorHandlerProvider2) {
    return new ApproveRequisitePresenter_MembersInjector(storageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, apiProvider2, errorHandlerProvider2);
  }

  @Override
  public void injectMembers(ApproveRequisitePresenter instance) {
    // The base fields are set before the presenter's own. Each get call asks its provider again,
    // so api and errorHandler in the base and in the presenter are whatever two separate calls
    // return.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectApi(instance, apiProvider2.get());
    injectErrorHandler(instance, errorHandlerProvider2.get());
  }

  /**
   * Direct assignment works because api and errorHandler have package access and this class is in
   * the same package.
   */
  public static void injectApi(ApproveRequisitePresenter instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectErrorHandler(ApproveRequisitePresenter instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
