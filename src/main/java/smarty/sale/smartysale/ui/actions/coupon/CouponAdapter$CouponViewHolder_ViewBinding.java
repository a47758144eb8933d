/*
 * Fills the nine view fields of CouponAdapter.CouponViewHolder from one inflated
 * widget_item_coupon row. The constructor looks each id up in the source view.
 * findRequiredViewAsType throws if an id is absent or its view has another type, so the layout
 * must contain all of them with these types. unbind reverses this by nulling every field and the
 * target reference. After that the binding cannot be used again.
 */
package smarty.sale.smartysale.ui.actions.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.widgets.SwipeLayout;

public class CouponAdapter$CouponViewHolder_ViewBinding implements Unbinder {
  private CouponAdapter.CouponViewHolder target;

  @UiThread
  public CouponAdapter$CouponViewHolder_ViewBinding(CouponAdapter.CouponViewHolder target,
      View source) {
    // The target is kept so unbind can reach the same holder later and clear what this constructor
    // set.
    this.target = target;

    // The quoted field names are used only in the error text when a lookup fails.
    target.couponShop = Utils.findRequiredViewAsType(source, R.id.coupon_shop, "field 'couponShop'", TextView.class);
    target.couponLogo = Utils.findRequiredViewAsType(source, R.id.coupon_logo, "field 'couponLogo'", ImageView.class);
    target.couponInfo = Utils.findRequiredViewAsType(source, R.id.coupon_info, "field 'couponInfo'", TextView.class);
    target.couponCode = Utils.findRequiredViewAsType(source, R.id.coupon_code, "field 'couponCode'", TextView.class);
    target.couponTimeLeft = Utils.findRequiredViewAsType(source, R.id.coupon_time_left, "field 'couponTimeLeft'", TextView.class);
    target.couponCardView = Utils.findRequiredViewAsType(source, R.id.couponCardView, "field 'couponCardView'", CardView.class);
    target.useLayout = Utils.findRequiredViewAsType(source, R.id.use_layout, "field 'useLayout'", LinearLayout.class);
    target.aboutShopLayout = Utils.findRequiredViewAsType(source, R.id.about_shop_layout, "field 'aboutShopLayout'", LinearLayout.class);
    // SwipeLayout is the project's own widget, so the row layout must declare that exact class
    // under R.id.swipeLayout.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAdapter.CouponViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields in the same order they were bound, so the holder keeps no references to the
    // row's views.
    target.couponShop = null;
    target.couponLogo = null;
    target.couponInfo = null;
    target.couponCode = null;
    target.couponTimeLeft = null;
    target.couponCardView = null;
    target.useLayout = null;
    target.aboutShopLayout = null;
    target.swipeLayout = null;
  }
}
