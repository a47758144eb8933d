/*
 * Shows the password-restore form: the user enters an email or phone and submits it with the
 * button or the keyboard's done or enter action, which hides the keyboard and passes the raw text
 * to RestorePasswordPresenter. The presenter reports back through showProgress, hideProgress and
 * goToConfirmation, which toggle the button and spinner and then open ConfirmActivity with the
 * same login. Cancel pops the fragment back stack. Views arrive through @BindView and the
 * presenter through @InjectPresenter.
 */
package smarty.sale.smartysale.ui.authorization.restorePassword;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.confirmation.ConfirmActivity;
import smarty.sale.smartysale.utils.SpaceInputFilter;
import smarty.sale.smartysale.utils.Ui;
import smarty.sale.smartysale.utils.Utils;

public class RestorePasswordFragment extends MvpBaseFragment implements RestorePasswordView{

    @InjectPresenter RestorePasswordPresenter mRestorePasswordPresenter;

    @BindView(R.id.emailOrPhoneLayout) TextInputLayout emailOrPhoneTextInputLayout;
    @BindView(R.id.emailOrPhone) EditText emailOrPhone;
    @BindView(R.id.restorePasswordProgress) ProgressBar restorePasswordProgress;
    @BindView(R.id.restorePassword) Button restorePasswordButton;
    @BindView(R.id.header) FrameLayout header;

    @Override protected int getLayoutID() {
        return R.layout.fragment_restore_password;
    }

    /**
     * Returns 0 rather than a view id; progress is shown through restorePasswordProgress in
     * showProgress and hideProgress instead.
     */
    @Override protected int getProgressID() {
        return 0;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emailOrPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any event carrying the enter key code, or the IME done action, submits the form.
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
                if ( (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                        || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    restorePassword();
                }
                return false;
            }
        });
        // setFilters replaces every filter on the field, so any filter set elsewhere on
        // emailOrPhone is dropped in favour of the single SpaceInputFilter.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new SpaceInputFilter();
        emailOrPhone.setFilters(filters);
        final int statusBarHeight = Utils.getStatusBarHeight(getContext());
        // setPadding overwrites all four sides: the top becomes the status bar height, and left,
        // right and bottom become 0.
        header.setPadding(0, statusBarHeight, 0, 0);
    }

    public static RestorePasswordFragment newInstance() {
        return new RestorePasswordFragment();
    }

    @OnClick(R.id.restorePassword)
    public void onRestorePasswordClick(View view) {
        restorePassword();
    }

    private void restorePassword() {
        Ui.hideKeyboard(getActivity(), getView());
        // The text is sent without any check here, so an empty field still starts a request.
        mRestorePasswordPresenter.restorePassword(emailOrPhone.getText().toString());
    }

    @OnClick(R.id.cancel)
    public void onCancelClick(View view) {
        getFragmentManager().popBackStack();
    }

    @Override public void showProgress() {
        // Disabling the button stops a second request from starting while one is in flight;
        // hideProgress enables it again.
        restorePasswordButton.setEnabled(false);
        restorePasswordProgress.setVisibility(View.VISIBLE);
    }

    @Override public void hideProgress() {
        restorePasswordProgress.setVisibility(View.GONE);
        restorePasswordButton.setEnabled(true);
    }

    @Override public void goToConfirmation(String login) {
        startActivity(ConfirmActivity.newRestorePasswordIntent(getActivity(), login));
    }

    @Override public String getAnalyticsName() {
        return getString(R.string.analytics_restore_password);
    }
}
