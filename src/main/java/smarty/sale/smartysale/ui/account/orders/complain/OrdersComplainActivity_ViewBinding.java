/*
 * Fills the orderDate text view of an OrdersComplainActivity from its window's decor view, or from
 * a given root view, on top of the toolbar views the superclass binds, and clears it again in
 * unbind.
 */
package smarty.sale.smartysale.ui.account.orders.complain;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ToolbarActivity_ViewBinding;

public final class OrdersComplainActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private OrdersComplainActivity target;

  public OrdersComplainActivity_ViewBinding(OrdersComplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrdersComplainActivity_ViewBinding(OrdersComplainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.orderDate = Utils.findRequiredViewAsType(source, R.id.orderDate, "field 'orderDate'", TextView.class);
  }

  @Override
  public void unbind() {
    OrdersComplainActivity target = this.target;
    // A second unbind fails here because the first one nulled target; this class's field is
    // cleared before the superclass releases its own views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderDate = null;

    super.unbind();
  }
}
