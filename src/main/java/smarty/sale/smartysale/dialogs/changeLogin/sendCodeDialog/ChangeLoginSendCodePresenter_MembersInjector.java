/*
 * Fills a ChangeLoginSendCodePresenter's injected fields from eight providers. injectMembers first
 * sets the five fields the presenter inherits, through BasePresenter_MembersInjector, and then the
 * presenter's own api, errorHandler and prefStorage. The presenter declares its own api and
 * errorHandler besides the inherited ones, so each of those types is fetched twice, from separate
 * providers, once for each field.
 */
package smarty.sale.smartysale.dialogs.changeLogin.sendCodeDialog;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class ChangeLoginSendCodePresenter_MembersInjector implements MembersInjector<ChangeLoginSendCodePresenter> {
  /**
   * The first five providers feed the inherited fields; apiProvider2, errorHandlerProvider2 and
   * prefStorageProvider feed the presenter's own fields.
   */
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  private final Provider<AppServerSpecs> apiProvider2;

  private final Provider<DefaultErrorHandler> errorHandlerProvider2;

  private final Provider<PrefStorage> prefStorageProvider;

  public ChangeLoginSendCodePresenter_MembersInjector(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider, Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> apiProvider2, Provider<DefaultErrorHandler> errorHandlerProvider2,
      Provider<PrefStorage> prefStorageProvider) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.apiProvider2 = apiProvider2;
    this.errorHandlerProvider2 = errorHandlerProvider2;
    this.prefStorageProvider = prefStorageProvider;
  }

  /**
   * Keeps the constructor's argument order. Swapping two providers of the same type, such as
   * apiProvider and apiProvider2, would still compile but would fill the other field.
   */
  public static MembersInjector<ChangeLoginSendCodePresenter> create(
      Provider<PrefStorage> storageProvider, Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider, Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> apiProvider2, Provider<DefaultErrorHandler> errorHandlerProvider2,
      Provider<PrefStorage> prefStorageProvider) {
    return new ChangeLoginSendCodePresenter_MembersInjector(storageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, apiProvider2, errorHandlerProvider2, prefStorageProvider);
  }

  @Override
  public void injectMembers(ChangeLoginSendCodePresenter instance) {
    // get is called on each provider once per injection, so whether two fields share one instance
    // depends on each provider's scope.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // Runs after the inherited fields are set, so the presenter's own fields are assigned last.
    injectApi(instance, apiProvider2.get());
    injectErrorHandler(instance, errorHandlerProvider2.get());
    injectPrefStorage(instance, prefStorageProvider.get());
  }

  /**
   * Each static setter writes one package-private field directly and can be called on its own,
   * without the providers.
   */
  public static void injectApi(ChangeLoginSendCodePresenter instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectErrorHandler(ChangeLoginSendCodePresenter instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectPrefStorage(ChangeLoginSendCodePresenter instance,
      PrefStorage prefStorage) {
    instance.prefStorage = prefStorage;
  }
}
