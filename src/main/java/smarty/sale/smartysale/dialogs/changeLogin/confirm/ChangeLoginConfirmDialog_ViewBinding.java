/*
 * Connects the dialog's layout views to its annotated fields and routes clicks on the confirm
 * button to onConfirmClick. The constructor looks up every required view by id. unbind later sets
 * the same fields to null and removes the click listener. Each must run once, in that order.
 */
package smarty.sale.smartysale.dialogs.changeLogin.confirm;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class ChangeLoginConfirmDialog_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, so a second unbind finds null and throws.
     */
    private ChangeLoginConfirmDialog target;

    /**
     * Kept only so unbind can remove the click listener.
     */
    private View confirmView;

    public ChangeLoginConfirmDialog_ViewBinding(final ChangeLoginConfirmDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type. The
        // quoted text names the field in that error message.
        target.firstNumber = Utils.findRequiredViewAsType(source, R.id.first_number, "field 'firstNumber'", EditText.class);
        target.secondNumber = Utils.findRequiredViewAsType(source, R.id.second_number, "field 'secondNumber'", EditText.class);
        target.thirdNumber = Utils.findRequiredViewAsType(source, R.id.third_number, "field 'thirdNumber'", EditText.class);
        target.fourthNumber = Utils.findRequiredViewAsType(source, R.id.fourth_number, "field 'fourthNumber'", EditText.class);
        target.fifthNumber = Utils.findRequiredViewAsType(source, R.id.fifth_number, "field 'fifthNumber'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onConfirmClick'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
        confirmView = view;

        // DebouncingOnClickListener ignores clicks that arrive in quick succession, which limits
        // repeated confirm requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onConfirmClick();
            }
        });
        target.confirmProgress = Utils.findRequiredViewAsType(source, R.id.confirmProgress, "field 'confirmProgress'", ProgressBar.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    }

    @Override
    public void unbind() {
        ChangeLoginConfirmDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.firstNumber = null;
        target.secondNumber = null;
        target.thirdNumber = null;
        target.fourthNumber = null;
        target.fifthNumber = null;
        target.confirm = null;
        target.confirmProgress = null;
        target.message = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
