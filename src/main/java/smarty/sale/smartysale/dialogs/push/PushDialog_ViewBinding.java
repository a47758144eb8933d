/*
 * Binds the push dialog's title, body and OK button into the dialog's fields and routes OK clicks
 * to onOkButtonClick. unbind clears the fields and removes the listener.
 */
package smarty.sale.smartysale.dialogs.push;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class PushDialog_ViewBinding implements Unbinder {
  private PushDialog target;

  /**
   * Kept here so unbind can still remove the listener after target's okButton field is nulled.
   */
  private View okButtonView;

  public PushDialog_ViewBinding(final PushDialog target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    // One lookup serves both the field and the click listener; castView then checks that the view
    // is a Button.
    view = Utils.findRequiredView(source, R.id.ok_button, "field 'okButton' and method 'onOkButtonClick'");
    target.okButton = Utils.castView(view, R.id.ok_button, "field 'okButton'", Button.class);
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    PushDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.body = null;
    target.okButton = null;

    // Detaching the listener stops the view from holding on to the dialog.
    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
