/*
 * Fills the injectable fields of a ShopSearchPresenter across its class hierarchy from eight
 * providers held since construction. injectMembers sets BasePresenter's fields first, then
 * AbstractShopPresenter's, then this presenter's own DbStorage field. It calls get() on each
 * provider once per injection. The static create method and the public constructor build the same
 * injector.
 */
package smarty.sale.smartysale.ui.search.shop;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.interactors.ShopInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.ui.shops.AbstractShopPresenter_MembersInjector;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class ShopSearchPresenter_MembersInjector implements MembersInjector<ShopSearchPresenter> {
  /**
   * Providers are grouped by the class whose field they fill: the first five serve BasePresenter,
   * the next two AbstractShopPresenter, and the last this presenter.
   */
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * A second AppServerSpecs provider, because AbstractShopPresenter has its own api field separate
   * from BasePresenter's. Whether both fields get the same instance depends on the provider.
   */
  private final Provider<AppServerSpecs> apiProvider2;

  private final Provider<ShopInteractor> shopInteractorProvider;

  /**
   * A second DbStorage provider, for ShopSearchPresenter.storage, separate from the dbStorage
   * field set through BasePresenter's injector.
   */
  private final Provider<DbStorage> storageProvider2;

  /**
   * The argument order must match the assignments below. Swapping two providers of the same type
   * would still compile but would fill the wrong field.
   */
  public ShopSearchPresenter_MembersInjector(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> apiProvider2,
      Provider<ShopInteractor> shopInteractorProvider,
      Provider<DbStorage> storageProvider2) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.apiProvider2 = apiProvider2;
    this.shopInteractorProvider = shopInteractorProvider;
    this.storageProvider2 = storageProvider2;
  }

  public static MembersInjector<ShopSearchPresenter> create(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> apiProvider2,
      Provider<ShopInteractor> shopInteractorProvider,
      Provider<DbStorage> storageProvider2) {
    return new ShopSearchPresenter_MembersInjector(storageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, apiProvider2, shopInteractorProvider, storageProvider2);
  }

  @Override
  public void injectMembers(ShopSearchPresenter instance) {
    // Superclass fields are filled first, through the superclasses' own static inject methods, so
    // this class's own field is set last.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    AbstractShopPresenter_MembersInjector.injectApi(instance, apiProvider2.get());
    AbstractShopPresenter_MembersInjector.injectShopInteractor(instance, shopInteractorProvider.get());
    // This fills the storage field that intiData reads.
    injectStorage(instance, storageProvider2.get());
  }

  public static void injectStorage(ShopSearchPresenter instance, DbStorage storage) {
    instance.storage = storage;
  }
}
