/*
 * Fills a WebShopPresenter's dependencies from seven providers. injectMembers first sets storage,
 * errorHandler, api, dbStorage and analyticsHelper through BasePresenter_MembersInjector, then
 * sets the presenter's own api and errorHandler from the second pair of providers. Each provider's
 * get runs once per injectMembers call, so whether the presenter's api is the same object as the
 * one passed to the base setter depends on how those providers are bound.
 */
package smarty.sale.smartysale.ui.web;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebShopPresenter_MembersInjector implements MembersInjector<WebShopPresenter> {
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  // apiProvider2 and errorHandlerProvider2 feed the fields declared in WebShopPresenter, while
  // apiProvider and errorHandlerProvider feed the BasePresenter_MembersInjector setters.
  private final Provider<AppServerSpecs> apiProvider2;

  private final Provider<DefaultErrorHandler> errorHandlerProvider2;

  public WebShopPresenter_MembersInjector(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider,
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

  // Takes arguments in the constructor's order; two pairs of parameters share a type, so a swapped
  // pair still compiles and only changes which provider fills which field.
  public static MembersInjector<WebShopPresenter> create(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> apiProvider2,
      Provider<DefaultErrorHandler> errorHandlerProvider2) {
    return new WebShopPresenter_MembersInjector(storageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, apiProvider2, errorHandlerProvider2);
  }

  @Override
  public void injectMembers(WebShopPresenter instance) {
    // Base setters run first, then the subclass setters; no step reads a value set by another, so
    // the order only decides which provider's get runs first.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectApi(instance, apiProvider2.get());
    injectErrorHandler(instance, errorHandlerProvider2.get());
  }

  // Public and static, so the field can be set on an instance without creating an injector.
  public static void injectApi(WebShopPresenter instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectErrorHandler(WebShopPresenter instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
