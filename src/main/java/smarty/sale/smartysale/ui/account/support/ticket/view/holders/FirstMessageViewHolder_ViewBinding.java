/*
 * Fills and clears the two text views of a FirstMessageViewHolder. The constructor looks up each
 * view by id in source, and unbind nulls them and the stored target so the holder can no longer
 * reach the views.
 */
package smarty.sale.smartysale.ui.account.support.ticket.view.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class FirstMessageViewHolder_ViewBinding implements Unbinder {
    private FirstMessageViewHolder target;

    public FirstMessageViewHolder_ViewBinding(FirstMessageViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not a TextView, so binding fails
        // before the holder is used.
        target.firstMessage = Utils.findRequiredViewAsType(source, R.id.first_message, "field 'firstMessage'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.first_message_date, "field 'date'", TextView.class);
    }

    @Override
    public void unbind() {
        FirstMessageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeated unbind hits the check above instead of nulling
        // fields twice.
        this.target = null;

        target.firstMessage = null;
        target.date = null;
    }
}
