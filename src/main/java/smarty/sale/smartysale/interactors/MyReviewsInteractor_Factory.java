/*
 * Builds a MyReviewsInteractor for Dagger. get creates it through the no-argument constructor,
 * then sets its api, database, preference and error-handler fields through the static setters of
 * MyReviewsInteractor_MembersInjector. The factory holds only providers, so each get call resolves
 * them again and returns a new interactor.
 */
package smarty.sale.smartysale.interactors;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import smarty.sale.smartysale.net.DefaultErrorHandler;

public final class MyReviewsInteractor_Factory implements Factory<MyReviewsInteractor> {
  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  public MyReviewsInteractor_Factory(Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider, Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider) {
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MyReviewsInteractor get() {
    // Fields are filled after construction, so the interactor's constructor must not read them.
    MyReviewsInteractor instance = newInstance();
    MyReviewsInteractor_MembersInjector.injectApi(instance, apiProvider.get());
    MyReviewsInteractor_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    MyReviewsInteractor_MembersInjector.injectStorage(instance, storageProvider.get());
    // The interactor is usable only once all four setters have run, since its methods read these
    // fields without null checks.
    MyReviewsInteractor_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MyReviewsInteractor_Factory create(Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider, Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider) {
    return new MyReviewsInteractor_Factory(
        apiProvider, dbStorageProvider, storageProvider, errorHandlerProvider);
  }

  /**
   * Static so other code can construct without a factory; the returned object has every field null
   * until injected.
   */
  public static MyReviewsInteractor newInstance() {
    return new MyReviewsInteractor();
  }
}
