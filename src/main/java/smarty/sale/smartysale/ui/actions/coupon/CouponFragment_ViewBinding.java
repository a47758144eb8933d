/*
 * Extends the base binding for CouponFragment. super first binds couponsRecyclerView. This
 * constructor then binds errorContainer and swipeRefreshLayout and attaches a
 * DebouncingOnClickListener to the try-again view that calls onTryAgainClick. unbind clears these
 * fields, detaches the click listener, and then lets the base class clear its own field.
 */
package smarty.sale.smartysale.ui.actions.coupon;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class CouponFragment_ViewBinding extends BaseCouponFragment_ViewBinding {
  private CouponFragment target;

  /**
   * Holds the try-again view so unbind can detach the listener set in the constructor.
   */
  private View view7f09043a;

  @UiThread
  public CouponFragment_ViewBinding(final CouponFragment target, View source) {
    super(target, source);

    this.target = target;

    target.errorContainer = Utils.findRequiredViewAsType(source, R.id.errorContainer, "field 'errorContainer'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view7f09043a = Utils.findRequiredView(source, R.id.tryAgain, "method 'onTryAgainClick'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not start
    // two retries with two loading rows.
    view7f09043a.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryAgainClick();
      }
    });
  }

  @Override
  public void unbind() {
    CouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorContainer = null;
    target.swipeRefreshLayout = null;

    view7f09043a.setOnClickListener(null);
    view7f09043a = null;

    // Runs last; the base binding keeps its own target reference and clears couponsRecyclerView
    // itself.
    super.unbind();
  }
}
