/*
 * Uses Butter Knife to bind WithdrawalFragment's views. The constructor finds each required view
 * in source and assigns it to its fragment field, and it attaches a click handler to the payments
 * history button. findRequiredViewAsType fails when a view is missing or has another type, and the
 * quoted field name is used in that failure message. unbind reverses this: it nulls every field
 * and removes the listener. After unbind, the fragment's view fields must not be used.
 */
package smarty.sale.smartysale.ui.account.withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class WithdrawalFragment_ViewBinding implements Unbinder {
  private WithdrawalFragment target;

  /**
   * This keeps the history button so that unbind can detach its click listener.
   */
  private View view7f0902f4;

  @UiThread
  public WithdrawalFragment_ViewBinding(final WithdrawalFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.withdrawal_Toolbar, "field 'toolbar'", Toolbar.class);
    target.toWithdrawalFacilitiesButton = Utils.findRequiredViewAsType(source, R.id.toWithdrawalFacilities_Button, "field 'toWithdrawalFacilitiesButton'", Button.class);
    target.youWillGet = Utils.findRequiredViewAsType(source, R.id.youWillGet_TextView, "field 'youWillGet'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.approveProgressBar = Utils.findRequiredViewAsType(source, R.id.approveProgressBar, "field 'approveProgressBar'", ProgressBar.class);
    target.billRadioGroup = Utils.findRequiredViewAsType(source, R.id.bill_RadioGroup, "field 'billRadioGroup'", RadioGroup.class);
    target.withdrawalContainer = Utils.findRequiredViewAsType(source, R.id.withdrawalContainer_LinearLayout, "field 'withdrawalContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.paymentsHistory_Button, "method 'onPayoutsHistoryClick'");
    view7f0902f4 = view;
    // DebouncingOnClickListener drops rapid repeated taps, so the history screen or the no-payouts
    // message is not opened twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayoutsHistoryClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toWithdrawalFacilitiesButton = null;
    target.youWillGet = null;
    target.progressBar = null;
    target.approveProgressBar = null;
    target.billRadioGroup = null;
    target.withdrawalContainer = null;

    view7f0902f4.setOnClickListener(null);
    view7f0902f4 = null;
  }
}
