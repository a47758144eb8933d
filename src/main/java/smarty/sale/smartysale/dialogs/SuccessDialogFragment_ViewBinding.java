/*
 * Binds a SuccessDialogFragment's header and text views from a given root view and clears both on
 * unbind().
 */
package smarty.sale.smartysale.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class SuccessDialogFragment_ViewBinding implements Unbinder {
  private SuccessDialogFragment target;

  /**
   * Takes the root view explicitly, so the caller binds after inflating; if either view is missing
   * from it, the call throws.
   */
  public SuccessDialogFragment_ViewBinding(SuccessDialogFragment target, View source) {
    this.target = target;

    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerTextView'", TextView.class);
    target.textTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SuccessDialogFragment target = this.target;
    // Nulling target first is what lets a repeated call be detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTextView = null;
    target.textTextView = null;
  }
}
