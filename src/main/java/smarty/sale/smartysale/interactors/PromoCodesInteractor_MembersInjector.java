/*
 * Fills the five dependency fields of a PromoCodesInteractor that already exists. injectMembers
 * takes one value from each stored provider and writes it straight into the field. This needs
 * those fields to be visible to other classes in the same package. The static inject methods do
 * the same for one field at a time, using a value already in hand, and
 * PromoCodesInteractor_Factory calls them after construction.
 */
package smarty.sale.smartysale.interactors;

import android.content.Context;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.net.DefaultErrorHandler;

public final class PromoCodesInteractor_MembersInjector
    implements MembersInjector<PromoCodesInteractor> {
  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<PrefStorage> prefStorageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<Context> contextProvider;

  public PromoCodesInteractor_MembersInjector(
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

  /**
   * Returns the injector typed as the MembersInjector interface, so callers can fill objects that
   * were created somewhere else.
   */
  public static MembersInjector<PromoCodesInteractor> create(
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<PrefStorage> prefStorageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<Context> contextProvider) {
    return new PromoCodesInteractor_MembersInjector(
        apiProvider,
        dbStorageProvider,
        prefStorageProvider,
        errorHandlerProvider,
        contextProvider);
  }

  @Override
  public void injectMembers(PromoCodesInteractor instance) {
    // Fields are set in the order api, dbStorage, prefStorage, errorHandler, context. Calling
    // injectMembers again overwrites every field with whatever the providers return at that
    // moment.
    instance.api = apiProvider.get();
    instance.dbStorage = dbStorageProvider.get();
    instance.prefStorage = prefStorageProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.context = contextProvider.get();
  }

  /**
   * These static setters take the value itself rather than a provider, so the caller decides when
   * each dependency is obtained and how often.
   */
  public static void injectApi(PromoCodesInteractor instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectDbStorage(PromoCodesInteractor instance, DbStorage dbStorage) {
    instance.dbStorage = dbStorage;
  }

  public static void injectPrefStorage(PromoCodesInteractor instance, PrefStorage prefStorage) {
    instance.prefStorage = prefStorage;
  }

  public static void injectErrorHandler(
      PromoCodesInteractor instance, DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectContext(PromoCodesInteractor instance, Context context) {
    instance.context = context;
  }
}
