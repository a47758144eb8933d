/*
 * Base for order-list states, each naming an Order.Area and its empty screen. It is Serializable
 * so a state can be written into Bundle or Intent extras.
 */
package smarty.sale.smartysale.state.orders;

import com.dalsalin.sale.smartysale.model.Order;

import java.io.Serializable;

import smarty.sale.smartysale.state.NoItemsState;

public abstract class OrdersState implements Serializable {
  public abstract Order.Area getArea();

  /**
   * The default is false; a subclass overrides this to request the tip.
   */
  public boolean shouldInitTip() {
    return false;
  }

  public abstract NoItemsState getNoOrdersState();
}
