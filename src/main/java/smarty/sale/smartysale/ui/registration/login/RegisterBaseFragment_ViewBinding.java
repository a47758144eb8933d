/*
 * Connects the fragment's annotated fields to views in an inflated layout and later disconnects
 * them. The constructor looks up each required view, casts it to the field's type and assigns it.
 * It also gives the show/hide password toggle a click listener that calls onShowHidePassword.
 * unbind clears every field and the listener, and may run only once.
 */
package smarty.sale.smartysale.ui.registration.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import smarty.sale.smartysale.R;

public class RegisterBaseFragment_ViewBinding implements Unbinder {
    private RegisterBaseFragment target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View view2131297199;

    public RegisterBaseFragment_ViewBinding(final RegisterBaseFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type throws here, with the quoted field name in the
        // message. loginEditText is not listed because the fragment finds it itself.
        target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.pass, "field 'passwordEditText'", EditText.class);
        target.registerButton = Utils.findRequiredViewAsType(source, R.id.register, "field 'registerButton'", Button.class);
        target.alreadyRegisteredTextView = Utils.findRequiredViewAsType(source, R.id.already_registered, "field 'alreadyRegisteredTextView'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.loginLoyout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'loginLoyout'", TextInputLayout.class);
        target.passwordLoyout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLoyout'", TextInputLayout.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.showHidePassword, "method 'onShowHidePassword'");
        view2131297199 = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowHidePassword(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterBaseFragment target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.passwordEditText = null;
        target.registerButton = null;
        target.alreadyRegisteredTextView = null;
        target.progressBar = null;
        target.loginLoyout = null;
        target.passwordLoyout = null;
        target.header = null;

        view2131297199.setOnClickListener(null);
        view2131297199 = null;
    }
}
