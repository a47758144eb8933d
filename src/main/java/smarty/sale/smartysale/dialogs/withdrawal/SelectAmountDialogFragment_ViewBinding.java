/*
 * Binds the views of the withdrawal amount dialog onto fields of SelectAmountDialogFragment using
 * ButterKnife. The constructor looks up five views by id in the given root view and assigns them
 * to the fragment. unbind may then be called once, and it sets the same fields back to null.
 */
package smarty.sale.smartysale.dialogs.withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public final class SelectAmountDialogFragment_ViewBinding implements Unbinder {
    /**
     * Kept only until unbind, which clears it; a null value is how a second unbind call is
     * detected.
     */
    private SelectAmountDialogFragment target;

    public SelectAmountDialogFragment_ViewBinding(SelectAmountDialogFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is of another class; the
        // quoted text names the field in that error.
        target.withdrawalButton = Utils.findRequiredViewAsType(source, R.id.withdrawalButton, "field 'withdrawalButton'", Button.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
        target.withdrawalProgress = Utils.findRequiredViewAsType(source, R.id.withdrawalProgress, "field 'withdrawalProgress'", ProgressBar.class);
        target.amountsProgress = Utils.findRequiredViewAsType(source, R.id.amountsProgress, "field 'amountsProgress'", ProgressBar.class);
        target.amountsSpinner = Utils.findRequiredViewAsType(source, R.id.amountsSpinner, "field 'amountsSpinner'", AppCompatSpinner.class);
    }

    @Override
    public void unbind() {
        SelectAmountDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.withdrawalButton = null;
        target.cancel = null;
        target.withdrawalProgress = null;
        target.amountsProgress = null;
        target.amountsSpinner = null;
    }
}
