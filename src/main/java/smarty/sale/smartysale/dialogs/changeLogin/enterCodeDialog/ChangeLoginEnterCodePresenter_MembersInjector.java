/*
 * Dagger member injector that fills a ChangeLoginEnterCodePresenter in two layers. It first sets
 * the five members that BasePresenter's injector handles, then the three fields this presenter
 * declares itself. Each Provider is asked once per injectMembers call. Each static inject method
 * writes one field and can also be called on its own.
 */
package smarty.sale.smartysale.dialogs.changeLogin.enterCodeDialog;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class ChangeLoginEnterCodePresenter_MembersInjector implements MembersInjector<ChangeLoginEnterCodePresenter> {
  /**
   * The first five providers serve the members that the base presenter's injector sets.
   */
  private final Provider<PrefStorage> prefStorageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * These three feed this class's own fields. They share types with three of the base providers
   * but are kept separate, so each may give the same instance or a different one.
   */
  private final Provider<AppServerSpecs> apiProvider2;

  private final Provider<DefaultErrorHandler> errorHandlerProvider2;

  private final Provider<PrefStorage> prefStorageProvider2;

  public ChangeLoginEnterCodePresenter_MembersInjector(
      Provider<PrefStorage> prefStorageProvider, Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider, Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> apiProvider2, Provider<DefaultErrorHandler> errorHandlerProvider2,
      Provider<PrefStorage> prefStorageProvider2) {
    this.prefStorageProvider = prefStorageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.apiProvider2 = apiProvider2;
    this.errorHandlerProvider2 = errorHandlerProvider2;
    this.prefStorageProvider2 = prefStorageProvider2;
  }

  /**
   * The factory takes its arguments in the same order as the constructor, so keep the two in step
   * when adding a dependency.
   */
  public static MembersInjector<ChangeLoginEnterCodePresenter> create(
      Provider<PrefStorage> prefStorageProvider, Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider, Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> apiProvider2, Provider<DefaultErrorHandler> errorHandlerProvider2,
      Provider<PrefStorage> prefStorageProvider2) {
    return new ChangeLoginEnterCodePresenter_MembersInjector(prefStorageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, apiProvider2, errorHandlerProvider2, prefStorageProvider2);
  }

  @Override
  public void injectMembers(ChangeLoginEnterCodePresenter instance) {
    // The base members go in first and the subclass fields last; the presenter's own methods read
    // the later ones.
    BasePresenter_MembersInjector.injectStorage(instance, prefStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // These write the api, errorHandler and prefStorage fields declared in
    // ChangeLoginEnterCodePresenter, which its init and enterCode use.
    injectApi(instance, apiProvider2.get());
    injectErrorHandler(instance, errorHandlerProvider2.get());
    injectPrefStorage(instance, prefStorageProvider2.get());
  }

  /**
   * These are direct field writes, so the presenter's fields must not be private.
   */
  public static void injectApi(ChangeLoginEnterCodePresenter instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectErrorHandler(ChangeLoginEnterCodePresenter instance, DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectPrefStorage(ChangeLoginEnterCodePresenter instance, PrefStorage prefStorage) {
    instance.prefStorage = prefStorage;
  }
}
