/*
 * Dagger members injector for OrdersActivity that assigns the preference storage and the
 * OrdersEvents hub from its two providers. injectMembers fetches one value from each provider and
 * passes it to the static setters, which write the activity's package-visible fields, so this
 * class must share the activity's package.
 */
package smarty.sale.smartysale.ui.account.orders;

import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersActivity_MembersInjector implements MembersInjector<OrdersActivity> {
  private final Provider<PrefStorage> storageProvider;

  private final Provider<OrdersEvents> ordersEventsProvider;

  public OrdersActivity_MembersInjector(Provider<PrefStorage> storageProvider,
      Provider<OrdersEvents> ordersEventsProvider) {
    this.storageProvider = storageProvider;
    this.ordersEventsProvider = ordersEventsProvider;
  }

  public static MembersInjector<OrdersActivity> create(Provider<PrefStorage> storageProvider,
      Provider<OrdersEvents> ordersEventsProvider) {
    return new OrdersActivity_MembersInjector(storageProvider, ordersEventsProvider);
  }

  @Override
  public void injectMembers(OrdersActivity instance) {
    // Storage is set before the event hub; each provider is queried once per injection.
    injectStorage(instance, storageProvider.get());
    injectOrdersEvents(instance, ordersEventsProvider.get());
  }

  public static void injectStorage(OrdersActivity instance, PrefStorage storage) {
    instance.storage = storage;
  }

  public static void injectOrdersEvents(OrdersActivity instance, OrdersEvents ordersEvents) {
    instance.ordersEvents = ordersEvents;
  }
}
