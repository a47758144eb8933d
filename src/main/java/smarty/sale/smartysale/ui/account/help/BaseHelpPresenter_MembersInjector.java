/*
 * Fills a BaseHelpPresenter's injected fields from nine providers kept since construction.
 * injectMembers first passes five values to BasePresenter_MembersInjector for the fields the
 * presenter inherits. It then sets the four help-level fields through the static setters below.
 * Several providers share a type: two supply AppServerSpecs, two DefaultErrorHandler and two
 * PrefStorage. So which provider feeds which field depends only on argument position in the
 * constructor and in create.
 */
package smarty.sale.smartysale.ui.account.help;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.ui.account.help.domain.HelpInteractor;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class BaseHelpPresenter_MembersInjector<T extends BaseHelpView> implements MembersInjector<BaseHelpPresenter<T>> {
  /**
   * Feeds the inherited storage field; prefStorageProvider, of the same type, feeds the help-level
   * prefStorage field instead.
   */
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * Kept apart from apiProvider even though both supply AppServerSpecs; this one is written to the
   * help-level api field.
   */
  private final Provider<AppServerSpecs> helpApiProvider;

  private final Provider<DefaultErrorHandler> helpErrorHandlerProvider;

  private final Provider<HelpInteractor> helpInteractorProvider;

  private final Provider<PrefStorage> prefStorageProvider;

  public BaseHelpPresenter_MembersInjector(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> helpApiProvider,
      Provider<DefaultErrorHandler> helpErrorHandlerProvider,
      Provider<HelpInteractor> helpInteractorProvider,
      Provider<PrefStorage> prefStorageProvider) {
    // Only the providers are kept here; no get() is called until injectMembers, so building the
    // injector resolves no dependencies.
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.helpApiProvider = helpApiProvider;
    this.helpErrorHandlerProvider = helpErrorHandlerProvider;
    this.helpInteractorProvider = helpInteractorProvider;
    this.prefStorageProvider = prefStorageProvider;
  }

  /**
   * Static factory equivalent to the constructor; T is inferred from the caller, and the nine
   * providers must come in the same order as for the constructor.
   */
  public static <T extends BaseHelpView> MembersInjector<BaseHelpPresenter<T>> create(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> helpApiProvider,
      Provider<DefaultErrorHandler> helpErrorHandlerProvider,
      Provider<HelpInteractor> helpInteractorProvider,
      Provider<PrefStorage> prefStorageProvider) {
    return new BaseHelpPresenter_MembersInjector<T>(
        storageProvider,
        errorHandlerProvider,
        apiProvider,
        dbStorageProvider,
        analyticsHelperProvider,
        helpApiProvider,
        helpErrorHandlerProvider,
        helpInteractorProvider,
        prefStorageProvider);
  }

  /**
   * Each provider is queried exactly once per call. The help-level api and errorHandler are
   * written after the base ones, so if both writes land on one field, the value from
   * helpApiProvider or helpErrorHandlerProvider is the one that remains.
   */
  @Override
  public void injectMembers(BaseHelpPresenter<T> instance) {
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectApi(instance, helpApiProvider.get());
    injectErrorHandler(instance, helpErrorHandlerProvider.get());
    injectHelpInteractor(instance, helpInteractorProvider.get());
    injectPrefStorage(instance, prefStorageProvider.get());
  }

  /**
   * Each static setter below writes one field directly, with no null check, so a null argument is
   * stored as given.
   */
  public static <T extends BaseHelpView> void injectApi(
      BaseHelpPresenter<T> instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static <T extends BaseHelpView> void injectErrorHandler(
      BaseHelpPresenter<T> instance, DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static <T extends BaseHelpView> void injectHelpInteractor(
      BaseHelpPresenter<T> instance, HelpInteractor helpInteractor) {
    instance.helpInteractor = helpInteractor;
  }

  public static <T extends BaseHelpView> void injectPrefStorage(
      BaseHelpPresenter<T> instance, PrefStorage prefStorage) {
    instance.prefStorage = prefStorage;
  }
}
