/*
 * Binds the five views of a PayoutsHistoryFragment with ButterKnife: the empty-list text, toolbar,
 * payout list, pull-to-refresh layout and tip container are looked up in the fragment's view, and
 * unbind releases all of them.
 */
package smarty.sale.smartysale.ui.account.withdrawal.payoutHistory;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class PayoutsHistoryFragment_ViewBinding implements Unbinder {
  private PayoutsHistoryFragment target;

  public PayoutsHistoryFragment_ViewBinding(PayoutsHistoryFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or names a view of another class, so
    // binding stops at the first absent view.
    target.noPayouts = Utils.findRequiredViewAsType(source, R.id.noPayouts, "field 'noPayouts'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.payoutsContainer = Utils.findRequiredViewAsType(source, R.id.payoutsContainer, "field 'payoutsContainer'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tipContainer = Utils.findRequiredViewAsType(source, R.id.tipContainer, "field 'tipContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PayoutsHistoryFragment target = this.target;
    // unbind runs once per binding; a repeat finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noPayouts = null;
    target.toolbar = null;
    target.payoutsContainer = null;
    target.swipeRefreshLayout = null;
    target.tipContainer = null;
  }
}
