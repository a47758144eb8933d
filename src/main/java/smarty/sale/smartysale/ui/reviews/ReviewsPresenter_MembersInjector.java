/*
 * Dagger members injector that fills a ReviewsPresenter's fields from eight providers.
 * injectMembers first runs the five BasePresenter_MembersInjector helpers for storage, error
 * handler, api, database storage and analytics. It then writes the presenter's own api,
 * errorHandler and storage from the second group of providers. Because that second group runs
 * last, its values are the ones left in the fields that ReviewsPresenter's own injectors write.
 * Each provider's get() is called once for every injectMembers call.
 */
package smarty.sale.smartysale.ui.reviews;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class ReviewsPresenter_MembersInjector implements MembersInjector<ReviewsPresenter> {
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * These second providers have the same types as the first three and feed the setters declared in
   * this class.
   */
  private final Provider<AppServerSpecs> secondApiProvider;

  private final Provider<DefaultErrorHandler> secondErrorHandlerProvider;

  private final Provider<PrefStorage> secondStorageProvider;

  public ReviewsPresenter_MembersInjector(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> secondApiProvider,
      Provider<DefaultErrorHandler> secondErrorHandlerProvider,
      Provider<PrefStorage> secondStorageProvider) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.secondApiProvider = secondApiProvider;
    this.secondErrorHandlerProvider = secondErrorHandlerProvider;
    this.secondStorageProvider = secondStorageProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, which it calls directly.
   */
  public static MembersInjector<ReviewsPresenter> create(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> secondApiProvider,
      Provider<DefaultErrorHandler> secondErrorHandlerProvider,
      Provider<PrefStorage> secondStorageProvider) {
    return new ReviewsPresenter_MembersInjector(storageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, secondApiProvider, secondErrorHandlerProvider, secondStorageProvider);
  }

  @Override
  public void injectMembers(ReviewsPresenter instance) {
    // The order matters: base-class fields are injected before the subclass fields from the second
    // providers.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // These calls resolve to this class's static helpers, not to BasePresenter_MembersInjector's
    // methods of the same name.
    injectApi(instance, secondApiProvider.get());
    injectErrorHandler(instance, secondErrorHandlerProvider.get());
    injectStorage(instance, secondStorageProvider.get());
  }

  /**
   * The static helpers are public so each field can be set on its own, without building the whole
   * injector.
   */
  public static void injectApi(ReviewsPresenter instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectErrorHandler(ReviewsPresenter instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectStorage(ReviewsPresenter instance, PrefStorage storage) {
    instance.storage = storage;
  }
}
