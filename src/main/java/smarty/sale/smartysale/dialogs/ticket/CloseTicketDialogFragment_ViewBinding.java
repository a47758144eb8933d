/*
 * Binds the close-ticket dialog's cancel and close buttons and its progress bar. No click
 * listeners are set here, so unbind only nulls the three fields.
 */
package smarty.sale.smartysale.dialogs.ticket;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class CloseTicketDialogFragment_ViewBinding implements Unbinder {
  private CloseTicketDialogFragment target;

  public CloseTicketDialogFragment_ViewBinding(CloseTicketDialogFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, so the dialog's layout must
    // hold all three views.
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancelButton, "field 'cancelButton'", Button.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.closeButton, "field 'closeButton'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CloseTicketDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelButton = null;
    target.closeButton = null;
    target.progressBar = null;
  }
}
