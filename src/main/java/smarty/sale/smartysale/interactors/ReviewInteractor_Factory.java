/*
 * Creates ReviewInteractor objects. get() builds one with the no-argument constructor and then
 * sets api, dbStorage, errorHandler and db through the static setters of
 * ReviewInteractor_MembersInjector, taking one value from each of the four stored providers.
 * create wires the providers in, and newInstance returns an object whose fields are still unset.
 */
package smarty.sale.smartysale.interactors;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.AppDatabase;
import com.dalsalin.sale.smartysale.db.DbStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import smarty.sale.smartysale.net.DefaultErrorHandler;

public final class ReviewInteractor_Factory implements Factory<ReviewInteractor> {
  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppDatabase> dbProvider;

  public ReviewInteractor_Factory(
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppDatabase> dbProvider) {
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public ReviewInteractor get() {
    // The fields stay empty until the four inject calls below finish, so the object must not be
    // used between construction and injection.
    ReviewInteractor instance = newInstance();
    ReviewInteractor_MembersInjector.injectApi(instance, apiProvider.get());
    ReviewInteractor_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    ReviewInteractor_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ReviewInteractor_MembersInjector.injectDb(instance, dbProvider.get());
    return instance;
  }

  public static ReviewInteractor_Factory create(
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppDatabase> dbProvider) {
    return new ReviewInteractor_Factory(
        apiProvider, dbStorageProvider, errorHandlerProvider, dbProvider);
  }

  /**
   * A caller that uses this directly must set the fields itself before calling addReview, because
   * addReview dereferences api, errorHandler and db.
   */
  public static ReviewInteractor newInstance() {
    return new ReviewInteractor();
  }
}
