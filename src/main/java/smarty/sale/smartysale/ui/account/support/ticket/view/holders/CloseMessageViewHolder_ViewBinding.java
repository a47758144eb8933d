/*
 * Connects a CloseMessageViewHolder to its layout. The constructor looks up the close button in
 * the source view and stores the holder, and unbind clears both.
 */
package smarty.sale.smartysale.ui.account.support.ticket.view.holders;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class CloseMessageViewHolder_ViewBinding implements Unbinder {
    private CloseMessageViewHolder target;

    public CloseMessageViewHolder_ViewBinding(CloseMessageViewHolder target, View source) {
        this.target = target;

        // Throws if source has no view with this id or that view is not an AppCompatButton; the
        // quoted field name goes into that error.
        target.closeTicket = Utils.findRequiredViewAsType(source, R.id.close_ticket, "field 'closeTicket'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        CloseMessageViewHolder target = this.target;
        // A second unbind fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeTicket = null;
    }
}
