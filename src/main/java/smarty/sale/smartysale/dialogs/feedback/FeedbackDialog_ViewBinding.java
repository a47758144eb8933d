/*
 * Connects FeedbackDialog's annotated fields and click handlers to views under a root: the
 * constructor looks up each view by id, assigns it into the dialog and wires clicks on
 * sendFeedback and close, while unbind undoes all of it. The two clickable views are kept in
 * fields so that unbind can remove their listeners.
 */
package smarty.sale.smartysale.dialogs.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class FeedbackDialog_ViewBinding implements Unbinder {
    private FeedbackDialog target;

    private View view2131297165;
    private View view2131296541;

    public FeedbackDialog_ViewBinding(final FeedbackDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and the quoted text names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.sendFeedback, "field 'sendFeedback' and method 'onSendFeedbackClick'");
        target.sendFeedback = Utils.castView(view, R.id.sendFeedback, "field 'sendFeedback'", Button.class);
        view2131297165 = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a fast double tap does not send twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendFeedbackClick();
            }
        });
        target.sendFeedbackProgress = Utils.findRequiredViewAsType(source, R.id.sendFeedbackProgress, "field 'sendFeedbackProgress'", ProgressBar.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatEditText.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", AppCompatEditText.class);
        target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", AppCompatSpinner.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClick'");
        view2131296541 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick();
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackDialog target = this.target;
        // A second unbind throws; clearing target first marks the binding as spent before the
        // fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sendFeedback = null;
        target.sendFeedbackProgress = null;
        target.name = null;
        target.email = null;
        target.subject = null;
        target.message = null;

        // Removing the listeners drops their references to the dialog, so these views no longer
        // keep it reachable.
        view2131297165.setOnClickListener(null);
        view2131297165 = null;
        view2131296541.setOnClickListener(null);
        view2131296541 = null;
    }
}
