/*
 * Dagger injector for AuthorizationPresenter. It holds a provider for each injected field: first
 * the five BasePresenter fields (storage, error handler, api, db storage, analytics helper), then
 * the presenter's own api, errorHandler and storage. injectMembers fills the base-class fields
 * through BasePresenter_MembersInjector and then the subclass fields through this class's static
 * inject methods. Each value is drawn from its provider at the time of that call.
 */
package smarty.sale.smartysale.ui.authorization;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class AuthorizationPresenter_MembersInjector implements MembersInjector<AuthorizationPresenter> {
  /**
   * The first five providers feed fields set through BasePresenter_MembersInjector.
   */
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * The base class and the presenter each declare fields of these types, so the presenter's own
   * fields get separate providers.
   */
  private final Provider<AppServerSpecs> apiProvider2;

  private final Provider<DefaultErrorHandler> errorHandlerProvider2;

  private final Provider<PrefStorage> storageProvider2;

  public AuthorizationPresenter_MembersInjector(Provider<PrefStorage> storageProvider, Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider, Provider<DbStorage> dbStorageProvider, Provider<FireBaseAnalyticsHelper> analyticsHelperProvider, Provider<AppServerSpecs> apiProvider2, Provider<DefaultErrorHandler> errorHandlerProvider2, Provider<PrefStorage> storageProvider2) {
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
   * Arguments follow the constructor's order. Since several providers share a type, swapping two
   * of them would still compile but would feed the wrong fields.
   */
  public static MembersInjector<AuthorizationPresenter> create(
      Provider<PrefStorage> storageProvider, Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider, Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> apiProvider2,
      Provider<DefaultErrorHandler> errorHandlerProvider2,
      Provider<PrefStorage> storageProvider2) {
    return new AuthorizationPresenter_MembersInjector(storageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, apiProvider2, errorHandlerProvider2, storageProvider2);
  }

  @Override
  public void injectMembers(AuthorizationPresenter instance) {
    // The base-class fields are filled before the subclass's own fields.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // get() is called on every injection; whether it returns a shared instance depends on how the
    // binding is scoped.
    injectApi(instance, apiProvider2.get());
    injectErrorHandler(instance, errorHandlerProvider2.get());
    injectStorage(instance, storageProvider2.get());
  }

  /**
   * Writes straight to the package-visible field, so the presenter's injected fields cannot be
   * made private without changing this.
   */
  public static void injectApi(AuthorizationPresenter instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectErrorHandler(AuthorizationPresenter instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectStorage(AuthorizationPresenter instance, PrefStorage storage) {
    instance.storage = storage;
  }
}
