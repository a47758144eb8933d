/*
 * Builds PromoCodesInteractor objects for dependency injection. It keeps one provider for each of
 * the interactor's five dependencies. Each get() call makes a new object with the no-argument
 * constructor and then fills its fields through the static setters of
 * PromoCodesInteractor_MembersInjector. The static create method wires the providers in, and
 * newInstance returns a bare object whose fields are not yet set.
 */
package smarty.sale.smartysale.interactors;

import android.content.Context;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import smarty.sale.smartysale.net.DefaultErrorHandler;

public final class PromoCodesInteractor_Factory implements Factory<PromoCodesInteractor> {
  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<PrefStorage> prefStorageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<Context> contextProvider;

  public PromoCodesInteractor_Factory(
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<PrefStorage> prefStorageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.prefStorageProvider = prefStorageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PromoCodesInteractor get() {
    // The fields are set only after construction, so the interactor's constructor must not use
    // api, dbStorage, prefStorage, errorHandler or context, because they are still unset there.
    PromoCodesInteractor instance = newInstance();
    // Each provider's get is called once per get() call, so whether objects are shared depends
    // only on the providers passed to create.
    PromoCodesInteractor_MembersInjector.injectApi(instance, apiProvider.get());
    PromoCodesInteractor_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    PromoCodesInteractor_MembersInjector.injectPrefStorage(instance, prefStorageProvider.get());
    PromoCodesInteractor_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PromoCodesInteractor_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static PromoCodesInteractor_Factory create(
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<PrefStorage> prefStorageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<Context> contextProvider) {
    return new PromoCodesInteractor_Factory(
        apiProvider,
        dbStorageProvider,
        prefStorageProvider,
        errorHandlerProvider,
        contextProvider);
  }

  public static PromoCodesInteractor newInstance() {
    return new PromoCodesInteractor();
  }
}
