/*
 * Binds the toolbar and coupons RecyclerView of a ShopCouponsFragment from the given root view,
 * failing with a message naming the field if either is missing or of another class, and nulls both
 * on unbind.
 */
package smarty.sale.smartysale.ui.shopCoupons;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class ShopCouponsFragment_ViewBinding implements Unbinder {
  private ShopCouponsFragment target;

  public ShopCouponsFragment_ViewBinding(ShopCouponsFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.couponsContainer = Utils.findRequiredViewAsType(source, R.id.couponsContainer, "field 'couponsContainer'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopCouponsFragment target = this.target;
    // target is already null after one unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.couponsContainer = null;
  }
}
