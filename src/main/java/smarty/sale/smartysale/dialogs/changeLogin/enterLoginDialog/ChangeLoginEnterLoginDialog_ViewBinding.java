/*
 * Binds the dialog's view fields from its inflated layout and wires the enter button's click to
 * onEnterLoginClick, then undoes all of it in unbind. The constructor looks up each view by id and
 * fails with the given description if a view is missing or of the wrong type. unbind works once
 * only: it clears target and throws on a second call.
 */
package smarty.sale.smartysale.dialogs.changeLogin.enterLoginDialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class ChangeLoginEnterLoginDialog_ViewBinding implements Unbinder {
    private ChangeLoginEnterLoginDialog target;

    /**
     * Kept so unbind can remove the click listener after the target's fields are cleared.
     */
    private View enterLoginView;

    public ChangeLoginEnterLoginDialog_ViewBinding(final ChangeLoginEnterLoginDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.enterLogin, "field 'enterLogin' and method 'onEnterLoginClick'");
        target.enterLogin = Utils.castView(view, R.id.enterLogin, "field 'enterLogin'", Button.class);
        enterLoginView = view;
        // The debouncing listener filters rapid repeat taps before doClick, which limits duplicate
        // enterLogin requests from one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEnterLoginClick();
            }
        });
        target.enterLoginProgress = Utils.findRequiredViewAsType(source, R.id.enterLoginProgress, "field 'enterLoginProgress'", ProgressBar.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        target.loginTextView = Utils.findRequiredViewAsType(source, R.id.loginTextView, "field 'loginTextView'", TextView.class);
        target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", EditText.class);
    }

    @Override
    public void unbind() {
        ChangeLoginEnterLoginDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.enterLogin = null;
        target.enterLoginProgress = null;
        target.message = null;
        target.loginTextView = null;
        target.login = null;

        enterLoginView.setOnClickListener(null);
        enterLoginView = null;
    }
}
