/*
 * Empty screen for archived orders. It uses the shared empty-orders picture and archive-specific
 * header and details. Its button has a green background and the shops-catalogue label, unlike the
 * plain button in the other two empty states.
 */
package smarty.sale.smartysale.state.orders.empty;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.state.NoItemsState;

public class NoArchiveOrdersState extends NoItemsState {
  @Override
  public int getImageRes() {
    return R.drawable.empty_orders;
  }

  @Override
  public int getHeader() {
    return R.string.no_archived_orders;
  }

  @Override
  public int getText() {
    return R.string.no_archived_orders_details;
  }

  @Override
  public int getActionText() {
    return R.string.catalog_shops;
  }

  @Override
  public int getActionBackground() {
    return R.drawable.button_green;
  }

  @Override
  public void onNoItemsAction() {
  }
}
