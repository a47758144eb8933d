/*
 * Fills a FeedbackPresenter's injected fields from providers. injectMembers sets the five fields
 * it inherits from BasePresenter through BasePresenter_MembersInjector, then its own api,
 * errorHandler and prefStorage. Each field has its own provider, so the base and subclass copies
 * of api and the error handler come from separate providers of the same type. create is a static
 * factory taking the same arguments as the constructor.
 */
package smarty.sale.smartysale.dialogs.feedback;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class FeedbackPresenter_MembersInjector implements MembersInjector<FeedbackPresenter> {
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  private final Provider<AppServerSpecs> apiProvider2;

  private final Provider<DefaultErrorHandler> errorHandlerProvider2;

  private final Provider<PrefStorage> prefStorageProvider;

  /**
   * Arguments are matched by position: the first five feed BasePresenter's fields and the last
   * three FeedbackPresenter's own, and swapping two of the same type would still compile.
   */
  public FeedbackPresenter_MembersInjector(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> apiProvider2,
      Provider<DefaultErrorHandler> errorHandlerProvider2,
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

  public static MembersInjector<FeedbackPresenter> create(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> apiProvider2,
      Provider<DefaultErrorHandler> errorHandlerProvider2,
      Provider<PrefStorage> prefStorageProvider) {
    return new FeedbackPresenter_MembersInjector(
        storageProvider,
        errorHandlerProvider,
        apiProvider,
        dbStorageProvider,
        analyticsHelperProvider,
        apiProvider2,
        errorHandlerProvider2,
        prefStorageProvider);
  }

  @Override
  public void injectMembers(FeedbackPresenter instance) {
    // Base-class fields are set before subclass fields; get() is called once per field on each
    // injection, and whether it returns a shared or a new instance depends on the provider.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectApi(instance, apiProvider2.get());
    injectErrorHandler(instance, errorHandlerProvider2.get());
    injectPrefStorage(instance, prefStorageProvider.get());
  }

  /**
   * These static setters write straight into package-private fields, so they work only from this
   * package and can also be called outside injectMembers.
   */
  public static void injectApi(FeedbackPresenter instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectErrorHandler(
      FeedbackPresenter instance, DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * prefStorage is where init reads the user from.
   */
  public static void injectPrefStorage(FeedbackPresenter instance, PrefStorage prefStorage) {
    instance.prefStorage = prefStorage;
  }
}
