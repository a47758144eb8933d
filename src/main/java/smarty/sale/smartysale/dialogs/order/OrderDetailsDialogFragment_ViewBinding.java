/*
 * Binds and unbinds the view fields of OrderDetailsDialogFragment for ButterKnife. The constructor
 * finds the view for each field by id in the given root view and assigns it to the target. unbind
 * later sets every one of those fields to null, so the fragment no longer holds the views. The
 * constructor must run before any field is used, and unbind may be called only once for each
 * binding.
 */
package smarty.sale.smartysale.dialogs.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class OrderDetailsDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; unbind sets it to null, and a second unbind uses
   * that to detect that it was already called.
   */
  private OrderDetailsDialogFragment target;

  public OrderDetailsDialogFragment_ViewBinding(OrderDetailsDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, quoting the field name in the message, so the layout must keep these ids with these
    // view types.
    target.shopLogo = Utils.findRequiredViewAsType(source, R.id.shopLogo, "field 'shopLogo'", ImageView.class);
    target.logoProgressBar = Utils.findRequiredViewAsType(source, R.id.logoProgressBar, "field 'logoProgressBar'", ProgressBar.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.sumVal = Utils.findRequiredViewAsType(source, R.id.sumVal, "field 'sumVal'", TextView.class);
    target.cashBackVal = Utils.findRequiredViewAsType(source, R.id.cashBackVal, "field 'cashBackVal'", TextView.class);
    target.orderIdVal = Utils.findRequiredViewAsType(source, R.id.orderIdVal, "field 'orderIdVal'", TextView.class);
    target.dataVal = Utils.findRequiredViewAsType(source, R.id.dataVal, "field 'dataVal'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.shopContainer = Utils.findRequiredViewAsType(source, R.id.shopContainer, "field 'shopContainer'", LinearLayout.class);
    target.sumContainer = Utils.findRequiredViewAsType(source, R.id.sumContainer, "field 'sumContainer'", LinearLayout.class);
    target.cashBackContainer = Utils.findRequiredViewAsType(source, R.id.cashBackContainer, "field 'cashBackContainer'", LinearLayout.class);
    target.orderIdContainer = Utils.findRequiredViewAsType(source, R.id.orderIdContainer, "field 'orderIdContainer'", LinearLayout.class);
    target.dataContainer = Utils.findRequiredViewAsType(source, R.id.dataContainer, "field 'dataContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailsDialogFragment target = this.target;
    // A second call finds the target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the fragment's references to the views of a layout that is
    // being torn down.
    target.shopLogo = null;
    target.logoProgressBar = null;
    target.shopName = null;
    target.sumVal = null;
    target.cashBackVal = null;
    target.orderIdVal = null;
    target.dataVal = null;
    target.close = null;
    target.shopContainer = null;
    target.sumContainer = null;
    target.cashBackContainer = null;
    target.orderIdContainer = null;
    target.dataContainer = null;
  }
}
