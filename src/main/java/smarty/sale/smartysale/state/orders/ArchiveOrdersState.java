/*
 * Order-list state for the archive area. It pairs the area with the archive empty screen and keeps
 * the base default of no tip.
 */
package smarty.sale.smartysale.state.orders;

import com.dalsalin.sale.smartysale.model.Order;

import smarty.sale.smartysale.state.NoItemsState;
import smarty.sale.smartysale.state.orders.empty.NoArchiveOrdersState;

public class ArchiveOrdersState extends OrdersState {
  @Override
  public Order.Area getArea() {
    return Order.Area.archive;
  }

  @Override
  public NoItemsState getNoOrdersState() {
    return new NoArchiveOrdersState();
  }

}
