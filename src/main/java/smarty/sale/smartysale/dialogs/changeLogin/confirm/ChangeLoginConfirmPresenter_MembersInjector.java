/*
 * Fills a ChangeLoginConfirmPresenter's injected fields from eight Dagger providers. injectMembers
 * first sets the five BasePresenter fields through BasePresenter_MembersInjector. It then sets the
 * presenter's own api, errorHandler and prefStorage fields through the static helpers at the end.
 * The API and the error handler each have two providers, one for the base field and one for this
 * class's field, so each layer receives its own get() result.
 */
package smarty.sale.smartysale.dialogs.changeLogin.confirm;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class ChangeLoginConfirmPresenter_MembersInjector implements MembersInjector<ChangeLoginConfirmPresenter> {
  /**
   * The first five providers feed BasePresenter's fields. Their order matches the parameters of
   * the constructor and of create.
   */
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * This provider and the next two feed this class's own fields.
   */
  private final Provider<AppServerSpecs> ownApiProvider;

  private final Provider<DefaultErrorHandler> ownErrorHandlerProvider;

  private final Provider<PrefStorage> prefStorageProvider;

  /**
   * The providers are only stored here. get() is called only inside injectMembers, once per
   * provider on each call.
   */
  public ChangeLoginConfirmPresenter_MembersInjector(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> ownApiProvider,
      Provider<DefaultErrorHandler> ownErrorHandlerProvider,
      Provider<PrefStorage> prefStorageProvider) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ownApiProvider = ownApiProvider;
    this.ownErrorHandlerProvider = ownErrorHandlerProvider;
    this.prefStorageProvider = prefStorageProvider;
  }

  /**
   * Static factory taking the same eight providers in the same order. The two AppServerSpecs
   * providers and the two DefaultErrorHandler providers have the same types, so swapping either
   * pair still compiles.
   */
  public static MembersInjector<ChangeLoginConfirmPresenter> create(
      Provider<PrefStorage> storageProvider, Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider, Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> ownApiProvider,
      Provider<DefaultErrorHandler> ownErrorHandlerProvider,
      Provider<PrefStorage> prefStorageProvider) {
    return new ChangeLoginConfirmPresenter_MembersInjector(storageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, ownApiProvider, ownErrorHandlerProvider, prefStorageProvider);
  }

  @Override
  public void injectMembers(ChangeLoginConfirmPresenter instance) {
    // Base fields are set before this class's fields. Each line draws a value from its provider,
    // so whether the base api and the own api are the same object depends on how those providers
    // are scoped.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectApi(instance, ownApiProvider.get());
    injectErrorHandler(instance, ownErrorHandlerProvider.get());
    injectPrefStorage(instance, prefStorageProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is why the presenter's injected fields are
   * not private.
   */
  public static void injectApi(ChangeLoginConfirmPresenter instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectErrorHandler(ChangeLoginConfirmPresenter instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectPrefStorage(ChangeLoginConfirmPresenter instance,
      PrefStorage prefStorage) {
    instance.prefStorage = prefStorage;
  }
}
