/*
 * Binds the views of OrdersActivity's layout into its six @BindView fields and clears them again.
 * The one-argument constructor searches the window's decor view, the two-argument one searches any
 * given view, and findRequiredViewAsType fails when an id is missing or has the wrong type. unbind
 * nulls each field and the stored target, so a second unbind throws.
 */
package smarty.sale.smartysale.ui.account.orders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import smarty.sale.smartysale.R;

public class OrdersActivity_ViewBinding implements Unbinder {
  private OrdersActivity target;

  public OrdersActivity_ViewBinding(OrdersActivity target) {
    // The window must already hold the layout, since every lookup below is required.
    this(target, target.getWindow().getDecorView());
  }

  public OrdersActivity_ViewBinding(OrdersActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is absent or of
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.orders_Toolbar, "field 'toolbar'", Toolbar.class);
    target.allTimeCashbackContainer = Utils.findRequiredViewAsType(source, R.id.allTimeCashback_LinearLayout, "field 'allTimeCashbackContainer'", LinearLayout.class);
    target.allTimeCashback = Utils.findRequiredViewAsType(source, R.id.allTimeCashback, "field 'allTimeCashback'", TextView.class);
    target.cashBackContainer = Utils.findRequiredViewAsType(source, R.id.cashBackContainer_LinearLayout, "field 'cashBackContainer'", LinearLayout.class);
    target.ordersViewPager = Utils.findRequiredViewAsType(source, R.id.orders_ViewPager, "field 'ordersViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.id_tabs, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    OrdersActivity target = this.target;
    // target is cleared right after this check, so any repeated unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.allTimeCashbackContainer = null;
    target.allTimeCashback = null;
    target.cashBackContainer = null;
    target.ordersViewPager = null;
    target.tabLayout = null;
  }
}
