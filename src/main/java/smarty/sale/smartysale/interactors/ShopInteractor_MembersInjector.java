/*
 * Fills the six injected fields of a ShopInteractor from Dagger providers. injectMembers takes one
 * value from each provider and passes it to a matching static setter, which writes straight into
 * the interactor's field. The fields are set in a fixed order: api, dbStorage, storage,
 * promoCodeInteractor, errorHandler, context. Each provider's get() runs on every injection, so
 * whether objects are shared between interactors depends only on how each provider is scoped.
 */
package smarty.sale.smartysale.interactors;

import android.content.Context;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.net.DefaultErrorHandler;

public final class ShopInteractor_MembersInjector implements MembersInjector<ShopInteractor> {
  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<PrefStorage> storageProvider;

  private final Provider<PromoCodesInteractor> promoCodeInteractorProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only keeps the providers and resolves none of them, so a provider that fails throws at
   * injection time, not here.
   */
  public ShopInteractor_MembersInjector(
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

  /**
   * Static entry point that only wraps the constructor, with the same argument order.
   */
  public static MembersInjector<ShopInteractor> create(
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<PrefStorage> storageProvider,
      Provider<PromoCodesInteractor> promoCodeInteractorProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<Context> contextProvider) {
    return new ShopInteractor_MembersInjector(
        apiProvider,
        dbStorageProvider,
        storageProvider,
        promoCodeInteractorProvider,
        errorHandlerProvider,
        contextProvider);
  }

  /**
   * Each call resolves all six providers again, so injecting the same instance twice overwrites
   * every field with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(ShopInteractor instance) {
    injectApi(instance, apiProvider.get());
    injectDbStorage(instance, dbStorageProvider.get());
    injectStorage(instance, storageProvider.get());
    injectPromoCodeInteractor(instance, promoCodeInteractorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Assigns the field directly, so ShopInteractor's fields cannot be private for this and the
   * other five setters to compile.
   */
  public static void injectApi(ShopInteractor instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectDbStorage(ShopInteractor instance, DbStorage dbStorage) {
    instance.dbStorage = dbStorage;
  }

  public static void injectStorage(ShopInteractor instance, PrefStorage storage) {
    instance.storage = storage;
  }

  public static void injectPromoCodeInteractor(
      ShopInteractor instance, PromoCodesInteractor promoCodeInteractor) {
    instance.promoCodeInteractor = promoCodeInteractor;
  }

  public static void injectErrorHandler(ShopInteractor instance, DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectContext(ShopInteractor instance, Context context) {
    instance.context = context;
  }
}
