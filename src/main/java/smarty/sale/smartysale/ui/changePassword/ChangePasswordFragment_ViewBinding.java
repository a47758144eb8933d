/*
 * Connects ChangePasswordFragment's annotated fields to views in its layout and routes send-button
 * clicks to onSendButtonClick. unbind reverses all of it, nulling the fields and removing the
 * click listener, and may run only once per binding.
 */
package smarty.sale.smartysale.ui.changePassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  private View sendButtonView;

  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change shows up at bind time.
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.newPassword, "field 'newPassword'", EditText.class);
    target.newPasswordRepeat = Utils.findRequiredViewAsType(source, R.id.newPasswordRepeat, "field 'newPasswordRepeat'", EditText.class);
    target.changePasswordProgress = Utils.findRequiredViewAsType(source, R.id.changePasswordProgress, "field 'changePasswordProgress'", ProgressBar.class);
    View view = Utils.findRequiredView(source, R.id.sendButton, "field 'sendButton' and method 'onSendButtonClick'");
    target.sendButton = Utils.castView(view, R.id.sendButton, "field 'sendButton'", Button.class);
    // The button is kept here so unbind can still detach its listener after the target's field is
    // nulled.
    sendButtonView = view;
    // ButterKnife's debouncing listener ignores repeat clicks that land before it re-enables
    // itself on the main thread, so a quick double tap sends once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendButtonClick(p0);
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // target is cleared just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPassword = null;
    target.newPasswordRepeat = null;
    target.changePasswordProgress = null;
    target.sendButton = null;
    target.header = null;

    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
  }
}
