/*
 * Fills the four injected fields of a ReviewInteractor that is already built. injectMembers takes
 * a value from each provider captured in the constructor and writes the fields directly. The
 * static setters each write one given value, and ReviewInteractor_Factory uses them.
 */
package smarty.sale.smartysale.interactors;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.AppDatabase;
import com.dalsalin.sale.smartysale.db.DbStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.net.DefaultErrorHandler;

public final class ReviewInteractor_MembersInjector implements MembersInjector<ReviewInteractor> {
  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppDatabase> dbProvider;

  public ReviewInteractor_MembersInjector(
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppDatabase> dbProvider) {
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.dbProvider = dbProvider;
  }

  /**
   * Exposes the injector through the MembersInjector interface, for objects created outside the
   * factory path.
   */
  public static MembersInjector<ReviewInteractor> create(
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppDatabase> dbProvider) {
    return new ReviewInteractor_MembersInjector(
        apiProvider, dbStorageProvider, errorHandlerProvider, dbProvider);
  }

  @Override
  public void injectMembers(ReviewInteractor instance) {
    // Each provider's get is called once per injectMembers call. Repeated calls overwrite the
    // earlier values with whatever the providers return then.
    instance.api = apiProvider.get();
    instance.dbStorage = dbStorageProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.db = dbProvider.get();
  }

  public static void injectApi(ReviewInteractor instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectDbStorage(ReviewInteractor instance, DbStorage dbStorage) {
    instance.dbStorage = dbStorage;
  }

  public static void injectErrorHandler(
      ReviewInteractor instance, DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectDb(ReviewInteractor instance, AppDatabase db) {
    instance.db = db;
  }
}
