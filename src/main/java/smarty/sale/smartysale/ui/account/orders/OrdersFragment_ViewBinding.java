/*
 * Butter Knife binding that fills OrdersFragment's seven view fields from the inflated layout and
 * clears them again on unbind. The fields are usable only between construction and unbind, which
 * is why the fragment touches views from onViewCreated onward.
 */
package smarty.sale.smartysale.ui.account.orders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class OrdersFragment_ViewBinding implements Unbinder {
  private OrdersFragment target;

  /**
   * Each lookup throws if the id is missing or the view has another type, naming the quoted field
   * in the message.
   */
  public OrdersFragment_ViewBinding(OrdersFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.noItemsView = Utils.findRequiredViewAsType(source, R.id.noItems_view, "field 'noItemsView'", NestedScrollView.class);
    target.noOrdersImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'noOrdersImage'", ImageView.class);
    target.noOrdersText = Utils.findRequiredViewAsType(source, R.id.text, "field 'noOrdersText'", TextView.class);
    target.noOrdersHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'noOrdersHeader'", TextView.class);
    target.noOrdersAction = Utils.findRequiredViewAsType(source, R.id.action_button, "field 'noOrdersAction'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.orders_RecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Unbind is allowed once: the target is cleared right away, so a second call finds null and
    // throws.
    OrdersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops references to views of a destroyed layout while the fragment object
    // lives on.
    target.swipeRefreshLayout = null;
    target.noItemsView = null;
    target.noOrdersImage = null;
    target.noOrdersText = null;
    target.noOrdersHeader = null;
    target.noOrdersAction = null;
    target.recyclerView = null;
  }
}
