/*
 * Connects TicketCreateFragment's view fields to the inflated layout. The constructor looks up
 * each id under source and casts the view to the field's type, failing with the field's name if
 * the view is missing or of another type. unbind clears the same fields again, and a second call
 * throws because target has already been set to null.
 */
package smarty.sale.smartysale.ui.account.support.ticket.create;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class TicketCreateFragment_ViewBinding implements Unbinder {
  private TicketCreateFragment target;

  @UiThread
  public TicketCreateFragment_ViewBinding(TicketCreateFragment target, View source) {
    this.target = target;

    // The description string names the field, so a missing or mistyped view reports which field it
    // was.
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", AppCompatEditText.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.yourMessage, "field 'message'", AppCompatEditText.class);
    target.priority = Utils.findRequiredViewAsType(source, R.id.priority_RadioGroup, "field 'priority'", RadioGroup.class);
    target.categorySpinner = Utils.findRequiredViewAsType(source, R.id.category_Spinner, "field 'categorySpinner'", AppCompatSpinner.class);
    target.attachments = Utils.findRequiredViewAsType(source, R.id.attachments_RecyclerView, "field 'attachments'", RecyclerView.class);
    target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", AppCompatButton.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketCreateFragment target = this.target;
    // Setting target to null before clearing the fields makes a repeated unbind fail at once
    // instead of silently clearing them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subject = null;
    target.message = null;
    target.priority = null;
    target.categorySpinner = null;
    target.attachments = null;
    target.download = null;
    target.send = null;
  }
}
