/*
 * Order-list state for the friends area. It pairs the area with the referral-themed empty screen
 * and keeps the base default of no tip.
 */
package smarty.sale.smartysale.state.orders;

import com.dalsalin.sale.smartysale.model.Order;

import smarty.sale.smartysale.state.NoItemsState;
import smarty.sale.smartysale.state.orders.empty.NoFriendsOrdersState;

public class FriendsOrdersState extends OrdersState {
  @Override
  public Order.Area getArea() {
    return Order.Area.friends;
  }

  @Override
  public NoItemsState getNoOrdersState() {
    return new NoFriendsOrdersState();
  }

}
