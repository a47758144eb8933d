/*
 * Fills a RegisterBasePresenter's dependencies from eight providers. injectMembers first passes
 * storage, error handler, api, db storage and analytics helper to BasePresenter_MembersInjector
 * helpers. It then sets this class's own api, prefStorage and errorHandler fields through the
 * static inject methods. Each provider's get() is called once per injection, so whether instances
 * are shared depends on the providers.
 */
package smarty.sale.smartysale.ui.registration.login;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class RegisterBasePresenter_MembersInjector
    implements MembersInjector<RegisterBasePresenter> {
  /**
   * The first five providers feed the BasePresenter_MembersInjector helpers.
   */
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * The last three providers feed this class's own api, prefStorage and errorHandler fields. They
   * are separate from the first api and error handler providers even though the types match.
   */
  private final Provider<AppServerSpecs> apiProvider2;

  private final Provider<PrefStorage> prefStorageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider2;

  /**
   * Argument order here and in create must stay aligned. Equal-typed arguments (two
   * AppServerSpecs, two PrefStorage, two DefaultErrorHandler) can be swapped without a compile
   * error.
   */
  public RegisterBasePresenter_MembersInjector(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> apiProvider2,
      Provider<PrefStorage> prefStorageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider2) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.apiProvider2 = apiProvider2;
    this.prefStorageProvider = prefStorageProvider;
    this.errorHandlerProvider2 = errorHandlerProvider2;
  }

  /**
   * Forwards all eight providers to the constructor in the same order.
   */
  public static MembersInjector<RegisterBasePresenter> create(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> apiProvider2,
      Provider<PrefStorage> prefStorageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider2) {
    return new RegisterBasePresenter_MembersInjector(
        storageProvider,
        errorHandlerProvider,
        apiProvider,
        dbStorageProvider,
        analyticsHelperProvider,
        apiProvider2,
        prefStorageProvider,
        errorHandlerProvider2);
  }

  @Override
  public void injectMembers(RegisterBasePresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectApi(instance, apiProvider2.get());
    injectPrefStorage(instance, prefStorageProvider.get());
    injectErrorHandler(instance, errorHandlerProvider2.get());
  }

  /**
   * Static so a field can also be set on its own, outside injectMembers. Each is a plain
   * assignment with no null check.
   */
  public static void injectApi(RegisterBasePresenter instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectPrefStorage(RegisterBasePresenter instance, PrefStorage prefStorage) {
    instance.prefStorage = prefStorage;
  }

  public static void injectErrorHandler(
      RegisterBasePresenter instance, DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
