/*
 * Sets the six injectable fields of an existing OrdersInteractor from providers. injectMembers
 * reads each provider once per call and passes the value to the matching static setter. The
 * setters write package-visible fields directly, so OrdersInteractor_Factory reuses them after it
 * builds an instance. Nothing is read from a provider before injectMembers or the factory asks for
 * it.
 */
package smarty.sale.smartysale.ui.account.orders.domain;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.interactors.MetricaInteractor;
import smarty.sale.smartysale.interactors.ShopInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;

public final class OrdersInteractor_MembersInjector implements MembersInjector<OrdersInteractor> {
  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<PrefStorage> prefStorageProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<ShopInteractor> shopInteractorProvider;

  private final Provider<MetricaInteractor> metricaInteractorProvider;

  /**
   * Only stores the providers; no dependency is created at construction time.
   */
  public OrdersInteractor_MembersInjector(Provider<AppServerSpecs> apiProvider,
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

  public static MembersInjector<OrdersInteractor> create(Provider<AppServerSpecs> apiProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<PrefStorage> prefStorageProvider,
      Provider<DbStorage> dbStorageProvider, Provider<ShopInteractor> shopInteractorProvider,
      Provider<MetricaInteractor> metricaInteractorProvider) {
    return new OrdersInteractor_MembersInjector(apiProvider, errorHandlerProvider, prefStorageProvider, dbStorageProvider, shopInteractorProvider, metricaInteractorProvider);
  }

  /**
   * Fields are set in declaration order: api, error handler, preferences, database, shop
   * interactor, metrics interactor. Each get() call may give a new or a shared object, depending
   * on the provider.
   */
  @Override
  public void injectMembers(OrdersInteractor instance) {
    injectApi(instance, apiProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectPrefStorage(instance, prefStorageProvider.get());
    injectDbStorage(instance, dbStorageProvider.get());
    injectShopInteractor(instance, shopInteractorProvider.get());
    injectMetricaInteractor(instance, metricaInteractorProvider.get());
  }

  /**
   * Like the five setters below, this overwrites the field with no null check and can be called on
   * its own to replace one dependency.
   */
  public static void injectApi(OrdersInteractor instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectErrorHandler(OrdersInteractor instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectPrefStorage(OrdersInteractor instance, PrefStorage prefStorage) {
    instance.prefStorage = prefStorage;
  }

  public static void injectDbStorage(OrdersInteractor instance, DbStorage dbStorage) {
    instance.dbStorage = dbStorage;
  }

  public static void injectShopInteractor(OrdersInteractor instance,
      ShopInteractor shopInteractor) {
    instance.shopInteractor = shopInteractor;
  }

  public static void injectMetricaInteractor(OrdersInteractor instance,
      MetricaInteractor metricaInteractor) {
    instance.metricaInteractor = metricaInteractor;
  }
}
