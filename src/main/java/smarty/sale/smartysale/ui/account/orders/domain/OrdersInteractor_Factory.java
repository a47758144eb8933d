/*
 * Builds OrdersInteractor instances for dependency injection. get() makes a bare instance and then
 * fills its six fields from the stored providers, using the static setters in
 * OrdersInteractor_MembersInjector. It sets the fields in the same order as injectMembers there.
 */
package smarty.sale.smartysale.ui.account.orders.domain;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import smarty.sale.smartysale.interactors.MetricaInteractor;
import smarty.sale.smartysale.interactors.ShopInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;

public final class OrdersInteractor_Factory implements Factory<OrdersInteractor> {
  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<PrefStorage> prefStorageProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<ShopInteractor> shopInteractorProvider;

  private final Provider<MetricaInteractor> metricaInteractorProvider;

  public OrdersInteractor_Factory(Provider<AppServerSpecs> apiProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<PrefStorage> prefStorageProvider,
      Provider<DbStorage> dbStorageProvider, Provider<ShopInteractor> shopInteractorProvider,
      Provider<MetricaInteractor> metricaInteractorProvider) {
    this.apiProvider = apiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.prefStorageProvider = prefStorageProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.shopInteractorProvider = shopInteractorProvider;
    this.metricaInteractorProvider = metricaInteractorProvider;
  }

  /**
   * Each call makes a new interactor and asks every provider again, so this factory keeps no
   * instance between calls.
   */
  @Override
  public OrdersInteractor get() {
    OrdersInteractor instance = newInstance();
    OrdersInteractor_MembersInjector.injectApi(instance, apiProvider.get());
    OrdersInteractor_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrdersInteractor_MembersInjector.injectPrefStorage(instance, prefStorageProvider.get());
    OrdersInteractor_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    OrdersInteractor_MembersInjector.injectShopInteractor(instance, shopInteractorProvider.get());
    OrdersInteractor_MembersInjector.injectMetricaInteractor(instance, metricaInteractorProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the providers; argument order must match the constructor.
   */
  public static OrdersInteractor_Factory create(Provider<AppServerSpecs> apiProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<PrefStorage> prefStorageProvider,
      Provider<DbStorage> dbStorageProvider, Provider<ShopInteractor> shopInteractorProvider,
      Provider<MetricaInteractor> metricaInteractorProvider) {
    return new OrdersInteractor_Factory(apiProvider, errorHandlerProvider, prefStorageProvider, dbStorageProvider, shopInteractorProvider, metricaInteractorProvider);
  }

  /**
   * Returns an interactor whose injected fields are all still null; callers must fill them before
   * use.
   */
  public static OrdersInteractor newInstance() {
    return new OrdersInteractor();
  }
}
