/*
 * Sets the four injected fields of an existing MyReviewsInteractor from Dagger providers.
 * Construction only stores the providers, and injectMembers resolves each one and passes the value
 * to a static setter. MyReviewsInteractor_Factory.get calls those same setters directly, so both
 * paths fill the fields the same way.
 */
package smarty.sale.smartysale.interactors;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.net.DefaultErrorHandler;

public final class MyReviewsInteractor_MembersInjector implements MembersInjector<MyReviewsInteractor> {
  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  public MyReviewsInteractor_MembersInjector(Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider, Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider) {
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MyReviewsInteractor> create(Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider, Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider) {
    return new MyReviewsInteractor_MembersInjector(
        apiProvider, dbStorageProvider, storageProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(MyReviewsInteractor instance) {
    injectApi(instance, apiProvider.get());
    injectDbStorage(instance, dbStorageProvider.get());
    injectStorage(instance, storageProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Writes the package-visible field directly, so no accessor or check runs and a null value is
   * stored as is.
   */
  public static void injectApi(MyReviewsInteractor instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectDbStorage(MyReviewsInteractor instance, DbStorage dbStorage) {
    instance.dbStorage = dbStorage;
  }

  /**
   * This PrefStorage holds the review update time that decides whether loadShopAndReview goes to
   * the server.
   */
  public static void injectStorage(MyReviewsInteractor instance, PrefStorage storage) {
    instance.storage = storage;
  }

  public static void injectErrorHandler(MyReviewsInteractor instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
