/*
 * Fills a FeedbackRatePresenter's injected fields from seven providers. Five of them fill fields
 * declared in BasePresenter, and two fill this class's own api and errorHandler. injectMembers
 * sets the base fields first and the subclass fields second. So AppServerSpecs and
 * DefaultErrorHandler are each fetched twice. Whether both fetches yield the same instance depends
 * on the providers' scopes.
 */
package smarty.sale.smartysale.dialogs.feedbackRate;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class FeedbackRatePresenter_MembersInjector implements MembersInjector<FeedbackRatePresenter> {
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * Feeds FeedbackRatePresenter.api, while apiProvider feeds the base class field of the same
   * name.
   */
  private final Provider<AppServerSpecs> apiProvider2;

  /**
   * Feeds FeedbackRatePresenter.errorHandler, while errorHandlerProvider feeds the base class
   * field.
   */
  private final Provider<DefaultErrorHandler> errorHandlerProvider2;

  public FeedbackRatePresenter_MembersInjector(Provider<PrefStorage> storageProvider,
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

  /**
   * Static factory taking the providers in the same order as the constructor. Swapping the two
   * pairs of same-typed providers would not fail to compile.
   */
  public static MembersInjector<FeedbackRatePresenter> create(
      Provider<PrefStorage> storageProvider, Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider, Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> apiProvider2, Provider<DefaultErrorHandler> errorHandlerProvider2) {
    return new FeedbackRatePresenter_MembersInjector(storageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, apiProvider2, errorHandlerProvider2);
  }

  @Override
  public void injectMembers(FeedbackRatePresenter instance) {
    // These five calls set fields declared in BasePresenter.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // These two calls go through this class's own injectApi and injectErrorHandler, not
    // BasePresenter's.
    injectApi(instance, apiProvider2.get());
    injectErrorHandler(instance, errorHandlerProvider2.get());
  }

  /**
   * The method is static and package-visible, so it can assign the package-private field directly.
   */
  public static void injectApi(FeedbackRatePresenter instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectErrorHandler(FeedbackRatePresenter instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
