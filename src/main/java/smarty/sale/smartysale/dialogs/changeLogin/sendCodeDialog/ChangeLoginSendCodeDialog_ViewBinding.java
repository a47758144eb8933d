/*
 * Connects the dialog's button, progress bar and message text to views found in the inflated
 * layout, and routes debounced button clicks to onSendCodeClick; unbind reverses all of it.
 */
package smarty.sale.smartysale.dialogs.changeLogin.sendCodeDialog;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class ChangeLoginSendCodeDialog_ViewBinding implements Unbinder {
  private ChangeLoginSendCodeDialog target;

  private View sendCodeView;

  public ChangeLoginSendCodeDialog_ViewBinding(final ChangeLoginSendCodeDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and the view is kept so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.sendCode, "field 'sendCode' and method 'onSendCodeClick'");
    target.sendCode = Utils.castView(view, R.id.sendCode, "field 'sendCode'", Button.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendCodeClick();
      }
    });
    target.sendCodeProgress = Utils.findRequiredViewAsType(source, R.id.sendCodeProgress, "field 'sendCodeProgress'", ProgressBar.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeLoginSendCodeDialog target = this.target;
    // A second call to unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendCode = null;
    target.sendCodeProgress = null;
    target.message = null;

    // Removing the listener stops a late click from reaching a dialog whose fields are now null.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
  }
}
