/*
 * Binds CouponSearchFragment's result-count text and its two result layouts, on top of the fields
 * the base coupon binding sets. The constructor runs the base binding first, then looks up these
 * three views as required. unbind clears them and then hands off to the base unbind, so a repeat
 * unbind throws here before it touches any base state.
 */
package smarty.sale.smartysale.ui.search.coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.actions.coupon.BaseCouponFragment_ViewBinding;

public class CouponSearchFragment_ViewBinding extends BaseCouponFragment_ViewBinding {
  private CouponSearchFragment target;

  public CouponSearchFragment_ViewBinding(CouponSearchFragment target, View source) {
    super(target, source);

    this.target = target;

    target.countCouponsFound = Utils.findRequiredViewAsType(source, R.id.count_found, "field 'countCouponsFound'", TextView.class);
    target.resultsLayout = Utils.findRequiredViewAsType(source, R.id.search_results, "field 'resultsLayout'", LinearLayout.class);
    target.notResultsLayout = Utils.findRequiredViewAsType(source, R.id.search_not_results, "field 'notResultsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CouponSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countCouponsFound = null;
    target.resultsLayout = null;
    target.notResultsLayout = null;

    // Base fields are cleared after this class's own fields, and only on the first unbind.
    super.unbind();
  }
}
