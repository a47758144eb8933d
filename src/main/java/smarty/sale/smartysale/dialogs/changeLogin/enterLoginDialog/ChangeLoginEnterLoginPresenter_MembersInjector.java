/*
 * Dagger members injector that fills a ChangeLoginEnterLoginPresenter's fields from seven
 * providers. injectMembers first sets the five fields handled by BasePresenter_MembersInjector,
 * then sets the presenter's own api and errorHandler. Because both the base class and the
 * presenter take an AppServerSpecs and a DefaultErrorHandler, there are two providers of each
 * type, one for each declaration.
 */
package smarty.sale.smartysale.dialogs.changeLogin.enterLoginDialog;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class ChangeLoginEnterLoginPresenter_MembersInjector implements MembersInjector<ChangeLoginEnterLoginPresenter> {
  /**
   * Providers for the BasePresenter fields. get is called on each of them during every
   * injectMembers, so their scoping decides whether instances are shared.
   */
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * These two providers serve the presenter's own api and errorHandler fields, which are separate
   * from the ones BasePresenter's injector sets.
   */
  private final Provider<AppServerSpecs> presenterApiProvider;

  private final Provider<DefaultErrorHandler> presenterErrorHandlerProvider;

  public ChangeLoginEnterLoginPresenter_MembersInjector(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> presenterApiProvider,
      Provider<DefaultErrorHandler> presenterErrorHandlerProvider) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.presenterApiProvider = presenterApiProvider;
    this.presenterErrorHandlerProvider = presenterErrorHandlerProvider;
  }

  /**
   * Forwards the providers to the constructor in the same order they were received.
   */
  public static MembersInjector<ChangeLoginEnterLoginPresenter> create(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> presenterApiProvider,
      Provider<DefaultErrorHandler> presenterErrorHandlerProvider) {
    return new ChangeLoginEnterLoginPresenter_MembersInjector(storageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, presenterApiProvider, presenterErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ChangeLoginEnterLoginPresenter instance) {
    // Base-class fields are set first, then the subclass fields below them.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // The presenter's own api and errorHandler are set last, and these are the fields its
    // enterLogin code reads.
    injectApi(instance, presenterApiProvider.get());
    injectErrorHandler(instance, presenterErrorHandlerProvider.get());
  }

  public static void injectApi(ChangeLoginEnterLoginPresenter instance, AppServerSpecs api) {
    // Works because the field is package-private and this injector is in the same package.
    instance.api = api;
  }

  public static void injectErrorHandler(ChangeLoginEnterLoginPresenter instance, DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
