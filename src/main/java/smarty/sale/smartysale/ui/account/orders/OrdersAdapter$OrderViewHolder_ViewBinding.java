/*
 * Binds the views of one order row to the fields of an OrdersAdapter.OrderViewHolder, then clears
 * them again. The constructor looks up each view by its layout id inside the row's root view and
 * stores it in the matching holder field, and unbind later sets the same fields to null. The
 * binding keeps the holder as its target between the two calls, so unbind can succeed only once
 * for each binding.
 */
package smarty.sale.smartysale.ui.account.orders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.widgets.SwipeLayout;

public class OrdersAdapter$OrderViewHolder_ViewBinding implements Unbinder {
    private OrdersAdapter.OrderViewHolder target;

    /**
     * Every lookup is required. If the row layout lacks any of these eighteen ids, or a view's
     * class differs from its field's class, ButterKnife's Utils throws an IllegalStateException
     * whose message includes the quoted field description. The layout and these ids must therefore
     * change together.
     */
    @UiThread
    public OrdersAdapter$OrderViewHolder_ViewBinding(OrdersAdapter.OrderViewHolder target, View source) {
        this.target = target;

        target.shopLogo = Utils.findRequiredViewAsType(source, R.id.shopLogo, "field 'shopLogo'", ImageView.class);
        target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_TextView, "field 'dateTextView'", TextView.class);
        target.moneyTextView = Utils.findRequiredViewAsType(source, R.id.money_TextView, "field 'moneyTextView'", TextView.class);
        target.statusTextView = Utils.findRequiredViewAsType(source, R.id.status_TextView, "field 'statusTextView'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.logoProgressBar, "field 'progressBar'", ProgressBar.class);
        target.statusContainer = Utils.findRequiredViewAsType(source, R.id.statusContainer_LinearLayout, "field 'statusContainer'", LinearLayout.class);
        target.more = Utils.findRequiredViewAsType(source, R.id.more_ImageView, "field 'more'", ImageView.class);
        target.friendsOrder = Utils.findRequiredViewAsType(source, R.id.friendsOrder_TextView, "field 'friendsOrder'", TextView.class);
        target.noteContainer = Utils.findRequiredViewAsType(source, R.id.note_RelativeLayout, "field 'noteContainer'", RelativeLayout.class);
        target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
        target.noteDate = Utils.findRequiredViewAsType(source, R.id.note_date, "field 'noteDate'", TextView.class);
        target.archiveActionContainer = Utils.findRequiredViewAsType(source, R.id.archiveAction_LinearLayout, "field 'archiveActionContainer'", LinearLayout.class);
        target.archiveActionImage = Utils.findRequiredViewAsType(source, R.id.archiveAction_ImageView, "field 'archiveActionImage'", ImageView.class);
        target.archiveActionText = Utils.findRequiredViewAsType(source, R.id.archiveAction_TextView, "field 'archiveActionText'", TextView.class);
        target.noteActionContainer = Utils.findRequiredViewAsType(source, R.id.noteAction_LinearLayout, "field 'noteActionContainer'", LinearLayout.class);
        target.noteActionText = Utils.findRequiredViewAsType(source, R.id.noteAction_TextView, "field 'noteActionText'", TextView.class);
        target.deleteNote = Utils.findRequiredViewAsType(source, R.id.deleteNote_LinearLayout, "field 'deleteNote'", LinearLayout.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrdersAdapter.OrderViewHolder target = this.target;
        // A second call finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the binding drops its reference to the
        // holder; the fields are then nulled through the local copy.
        this.target = null;

        target.shopLogo = null;
        target.dateTextView = null;
        target.moneyTextView = null;
        target.statusTextView = null;
        target.progressBar = null;
        target.statusContainer = null;
        target.more = null;
        target.friendsOrder = null;
        target.noteContainer = null;
        target.note = null;
        target.noteDate = null;
        target.archiveActionContainer = null;
        target.archiveActionImage = null;
        target.archiveActionText = null;
        target.noteActionContainer = null;
        target.noteActionText = null;
        target.deleteNote = null;
        target.swipeLayout = null;
    }
}
