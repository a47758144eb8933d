/*
 * Creates ShopInteractor objects for injection. get() builds one with the no-argument constructor
 * and then sets its six fields through the static setters of ShopInteractor_MembersInjector,
 * taking one value from each stored provider. storageProvider supplies the PrefStorage that fills
 * the field named storage. promoCodeInteractorProvider supplies the PromoCodesInteractor that the
 * full shop refresh depends on.
 */
package smarty.sale.smartysale.interactors;

import android.content.Context;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import smarty.sale.smartysale.net.DefaultErrorHandler;

public final class ShopInteractor_Factory implements Factory<ShopInteractor> {
  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<PrefStorage> storageProvider;

  private final Provider<PromoCodesInteractor> promoCodeInteractorProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<Context> contextProvider;

  public ShopInteractor_Factory(
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<PrefStorage> storageProvider,
      Provider<PromoCodesInteractor> promoCodeInteractorProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.storageProvider = storageProvider;
    this.promoCodeInteractorProvider = promoCodeInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShopInteractor get() {
    // The fields stay null until all six inject calls finish. loadApiShops dereferences
    // promoCodeInteractor and api, so the object is usable only after get() returns.
    ShopInteractor instance = newInstance();
    ShopInteractor_MembersInjector.injectApi(instance, apiProvider.get());
    ShopInteractor_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    ShopInteractor_MembersInjector.injectStorage(instance, storageProvider.get());
    // Whether each ShopInteractor gets its own PromoCodesInteractor depends on the provider passed
    // to create.
    ShopInteractor_MembersInjector.injectPromoCodeInteractor(
        instance, promoCodeInteractorProvider.get());
    ShopInteractor_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShopInteractor_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ShopInteractor_Factory create(
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<PrefStorage> storageProvider,
      Provider<PromoCodesInteractor> promoCodeInteractorProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<Context> contextProvider) {
    return new ShopInteractor_Factory(
        apiProvider,
        dbStorageProvider,
        storageProvider,
        promoCodeInteractorProvider,
        errorHandlerProvider,
        contextProvider);
  }

  /**
   * Returns an object with no dependencies set. api, dbStorage, storage and the other fields must
   * be injected before any load or favorite method is called.
   */
  public static ShopInteractor newInstance() {
    return new ShopInteractor();
  }
}
