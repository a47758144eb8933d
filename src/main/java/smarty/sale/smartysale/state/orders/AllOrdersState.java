/*
 * Order-list state for the all area. It shows the default empty screen and, unlike the base class
 * default, returns true from shouldInitTip.
 */
package smarty.sale.smartysale.state.orders;

import com.dalsalin.sale.smartysale.model.Order;

import smarty.sale.smartysale.state.NoItemsState;
import smarty.sale.smartysale.state.orders.empty.NoDefaultOrdersState;

public class AllOrdersState extends OrdersState {

  @Override
  public Order.Area getArea() {
    return Order.Area.all;
  }

  @Override
  public NoItemsState getNoOrdersState() {
    return new NoDefaultOrdersState();
  }

  @Override
  public boolean shouldInitTip() {
    return true;
  }
}
