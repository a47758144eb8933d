/*
 * Dagger factory for OrdersEvents: create returns one shared factory, built lazily through the
 * holder class, while get and newInstance build a new OrdersEvents on every call.
 */
package smarty.sale.smartysale.ui.account.orders;

import dagger.internal.Factory;

public final class OrdersEvents_Factory implements Factory<OrdersEvents> {
  @Override
  public OrdersEvents get() {
    return newInstance();
  }

  public static OrdersEvents_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrdersEvents newInstance() {
    return new OrdersEvents();
  }

  private static final class InstanceHolder {
    private static final OrdersEvents_Factory INSTANCE = new OrdersEvents_Factory();
  }
}
