/*
 * Connects a TicketDetailFragment to its layout: the constructor finds each view in the inflated
 * source by id and stores it in the matching fragment field, and unbind clears those fields again.
 * The binding must be built after the layout exists and unbound only once, when the fragment's
 * views go away.
 */
package smarty.sale.smartysale.ui.account.support.ticket.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class TicketDetailFragment_ViewBinding implements Unbinder {
  private TicketDetailFragment target;

  public TicketDetailFragment_ViewBinding(TicketDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class, naming the field in the message.
    target.messages = Utils.findRequiredViewAsType(source, R.id.messages, "field 'messages'", RecyclerView.class);
    target.attachFile = Utils.findRequiredViewAsType(source, R.id.attachFile_ConstraintLayout, "field 'attachFile'", ConstraintLayout.class);
    target.bubble = Utils.findRequiredViewAsType(source, R.id.bubble_FrameLayout, "field 'bubble'", FrameLayout.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.messageField = Utils.findRequiredViewAsType(source, R.id.message_field, "field 'messageField'", EditText.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", AppCompatImageView.class);
    target.messageProgressBar = Utils.findRequiredViewAsType(source, R.id.send_message_ContentLoadingProgressBar, "field 'messageProgressBar'", ContentLoadingProgressBar.class);
    target.sendContainer = Utils.findRequiredViewAsType(source, R.id.send_LinearLayout, "field 'sendContainer'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TicketDetailFragment target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the destroyed view hierarchy be garbage collected while the
    // fragment object itself lives on.
    target.messages = null;
    target.attachFile = null;
    target.bubble = null;
    target.count = null;
    target.messageField = null;
    target.send = null;
    target.messageProgressBar = null;
    target.sendContainer = null;
    target.swipeRefreshLayout = null;
  }
}
