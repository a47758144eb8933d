/*
 * Order-list state for the my area. It reuses the same default empty screen as the all-orders
 * state but leaves the tip off.
 */
package smarty.sale.smartysale.state.orders;

import com.dalsalin.sale.smartysale.model.Order;

import smarty.sale.smartysale.state.NoItemsState;
import smarty.sale.smartysale.state.orders.empty.NoDefaultOrdersState;

public class MyOrdersState extends OrdersState {

  @Override
  public Order.Area getArea() {
    return Order.Area.my;
  }

  @Override
  public NoItemsState getNoOrdersState() {
    return new NoDefaultOrdersState();
  }

}
