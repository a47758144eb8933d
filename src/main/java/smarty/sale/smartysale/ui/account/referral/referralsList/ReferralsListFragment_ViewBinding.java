/*
 * Looks up the toolbar and the referrals list in a ReferralsListFragment's view and stores them in
 * its fields. unbind nulls both fields and throws if it is called a second time.
 */
package smarty.sale.smartysale.ui.account.referral.referralsList;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class ReferralsListFragment_ViewBinding implements Unbinder {
  private ReferralsListFragment target;

  public ReferralsListFragment_ViewBinding(ReferralsListFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.referrals = Utils.findRequiredViewAsType(source, R.id.referrals, "field 'referrals'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReferralsListFragment target = this.target;
    // A cleared target means this binding was already undone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.referrals = null;
  }
}
