/*
 * Shows two new-password fields and a send button. Pressing send, or Done or Enter in the repeat
 * field, hides the keyboard and passes the login and code from the arguments, plus both typed
 * passwords, to the presenter. The presenter answers through showProgress and hideProgress, which
 * toggle the spinner and the button, and through goToDashboard, which opens the dashboard.
 */
package smarty.sale.smartysale.ui.changePassword;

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

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.dashboard.DashboardActivity;
import smarty.sale.smartysale.utils.SpaceInputFilter;
import smarty.sale.smartysale.utils.Ui;
import smarty.sale.smartysale.utils.Utils;

public class ChangePasswordFragment extends MvpBaseFragment implements ChangePasswordView {

    /**
     * Argument keys written in newInstance and read back in changePassword.
     */
    private static final String LOGIN_KEY = "LOGIN_KEY";
    private static final String CODE_KEY = "CODE_KEY";

    @InjectPresenter
    ChangePasswordPresenter mChangePasswordPresenter;

    @BindView(R.id.newPassword)
    EditText newPassword;
    @BindView(R.id.newPasswordRepeat)
    EditText newPasswordRepeat;
    @BindView(R.id.changePasswordProgress)
    ProgressBar changePasswordProgress;
    @BindView(R.id.sendButton)
    Button sendButton;
    @BindView(R.id.header)
    FrameLayout header;

    /**
     * Login and code go into the fragment arguments, which Android restores with the fragment, so
     * changePassword can still read them after the fragment is recreated.
     */
    public static ChangePasswordFragment newInstance(String login, String code) {
        Bundle bundle = new Bundle();
        bundle.putString(LOGIN_KEY, login);
        bundle.putString(CODE_KEY, code);

        ChangePasswordFragment fragment = new ChangePasswordFragment();
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        newPasswordRepeat.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // For plain IME actions event is null, and the null check guards the Enter test;
                // Done arrives as actionId instead.
                if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    changePassword();
                }
                // Returning false leaves the action unconsumed, so the system's default handling
                // of it still runs.
                return false;
            }
        });

        // Both fields share one filter array, so they are filtered the same way.
        InputFilter[] filters = new InputFilter[]{new SpaceInputFilter()};
        newPassword.setFilters(filters);
        newPasswordRepeat.setFilters(filters);
        // Top padding equal to the status bar height keeps the header content below the status
        // bar.
        header.setPadding(0, Utils.getStatusBarHeight(getContext()), 0, 0);
    }

    @OnClick(R.id.sendButton)
    public void onSendButtonClick(View view) {
        changePassword();
    }

    private void changePassword() {
        Ui.hideKeyboard(getActivity(), getView());
        // Both passwords go to the presenter exactly as typed and are not compared here.
        mChangePasswordPresenter.changePassword(getArguments().getString(LOGIN_KEY), getArguments().getString(CODE_KEY), newPassword.getText().toString(), newPasswordRepeat.getText().toString());
    }

    @Override
    public void showProgress() {
        // Disabling the button while a request runs stops the button from starting a second one.
        sendButton.setEnabled(false);
        changePasswordProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        changePasswordProgress.setVisibility(View.GONE);
        sendButton.setEnabled(true);
    }

    @Override
    protected int getProgressID() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_change_password;
    }
    @Override
    public String getAnalyticsName() {
        return getString(R.string.analytics_change_password);
    }

    @Override
    public void goToDashboard() {
        // Opens the dashboard through its IntentBuilder with withClearTask set.
        startActivity(new DashboardActivity.IntentBuilder(getActivity()).withClearTask().build());
    }
}
