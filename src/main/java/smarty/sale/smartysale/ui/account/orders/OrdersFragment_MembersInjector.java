/*
 * Dagger members injector that sets OrdersFragment's ordersEvents field from a provider; it does
 * this work when the fragment is injected by the app component.
 */
package smarty.sale.smartysale.ui.account.orders;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  private final Provider<OrdersEvents> ordersEventsProvider;

  public OrdersFragment_MembersInjector(Provider<OrdersEvents> ordersEventsProvider) {
    this.ordersEventsProvider = ordersEventsProvider;
  }

  public static MembersInjector<OrdersFragment> create(
      Provider<OrdersEvents> ordersEventsProvider) {
    return new OrdersFragment_MembersInjector(ordersEventsProvider);
  }

  @Override
  public void injectMembers(OrdersFragment instance) {
    // The provider is asked on each injection, so whether tabs share one OrdersEvents depends on
    // how that binding is scoped.
    injectOrdersEvents(instance, ordersEventsProvider.get());
  }

  public static void injectOrdersEvents(OrdersFragment instance, OrdersEvents ordersEvents) {
    instance.ordersEvents = ordersEvents;
  }
}
