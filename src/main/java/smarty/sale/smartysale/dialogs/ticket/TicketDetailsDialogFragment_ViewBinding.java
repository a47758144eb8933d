/*
 * Binds TicketDetailsDialogFragment's five view fields to views found by id in a source view and
 * clears them on unbind; each instance binds one fragment once.
 */
package smarty.sale.smartysale.dialogs.ticket;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class TicketDetailsDialogFragment_ViewBinding implements Unbinder {
  private TicketDetailsDialogFragment target;

  @UiThread
  public TicketDetailsDialogFragment_ViewBinding(TicketDetailsDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field with the given description.
    target.ticketId = Utils.findRequiredViewAsType(source, R.id.ticket_id, "field 'ticketId'", TextView.class);
    target.priority = Utils.findRequiredViewAsType(source, R.id.priority, "field 'priority'", TextView.class);
    target.wasEdit = Utils.findRequiredViewAsType(source, R.id.was_edit, "field 'wasEdit'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.dismissImageView = Utils.findRequiredViewAsType(source, R.id.dismiss, "field 'dismissImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketDetailsDialogFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ticketId = null;
    target.priority = null;
    target.wasEdit = null;
    target.status = null;
    target.dismissImageView = null;
  }
}
