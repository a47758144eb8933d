/*
 * Empty screen used by both the all and my order states. It has the empty-orders picture, the
 * no-orders header and details, and a plain-background button labelled with the
 * find-where-my-order-is string.
 */
package smarty.sale.smartysale.state.orders.empty;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.state.NoItemsState;

public class NoDefaultOrdersState extends NoItemsState {
  @Override
  public int getImageRes() {
    return R.drawable.empty_orders;
  }

  @Override
  public int getHeader() {
    return R.string.no_orders;
  }

  @Override
  public int getText() {
    return R.string.no_orders_details;
  }

  @Override
  public int getActionText() {
    return R.string.find_out_where_my_order_is;
  }

  @Override
  public int getActionBackground() {
    return R.drawable.button;
  }

  @Override
  public void onNoItemsAction() {
  }
}
