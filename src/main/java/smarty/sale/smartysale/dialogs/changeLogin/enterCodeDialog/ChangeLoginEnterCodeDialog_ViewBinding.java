/*
 * Wires the dialog's enterCode button to onEnterCodeClick, on top of the bindings the base class
 * makes, and undoes that wiring in unbind.
 */
package smarty.sale.smartysale.dialogs.changeLogin.enterCodeDialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.AbstractConfirmCodeDialogFragment_ViewBinding;

public class ChangeLoginEnterCodeDialog_ViewBinding extends AbstractConfirmCodeDialogFragment_ViewBinding {
  private ChangeLoginEnterCodeDialog target;

  private View view7f0901ad;

  public ChangeLoginEnterCodeDialog_ViewBinding(final ChangeLoginEnterCodeDialog target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout has no enterCode view; the string names the method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.enterCode, "method 'onEnterCodeClick'");
    view7f0901ad = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap sends the code once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnterCodeClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here instead of clearing the bindings twice.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener is removed before the base class unbinds its own views.
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;

    super.unbind();
  }
}
