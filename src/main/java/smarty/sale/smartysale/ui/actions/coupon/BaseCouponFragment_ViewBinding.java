/*
 * Connects BaseCouponFragment to its layout. The constructor finds R.id.recycler_view in the
 * source view and assigns it to couponsRecyclerView; findRequiredViewAsType throws if it is
 * missing or has the wrong type. unbind nulls that field and the target reference.
 */
package smarty.sale.smartysale.ui.actions.coupon;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class BaseCouponFragment_ViewBinding implements Unbinder {
  private BaseCouponFragment target;

  @UiThread
  public BaseCouponFragment_ViewBinding(BaseCouponFragment target, View source) {
    this.target = target;

    target.couponsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'couponsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseCouponFragment target = this.target;
    // The cleared target marks this binding as used, so a second unbind throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponsRecyclerView = null;
  }
}
