/*
 * Login screen view: it collects email-or-phone and password, passes them to
 * AuthorizationPresenter, and reacts to its callbacks by toggling progress or moving to the
 * dashboard or to code confirmation. When the view is created it routes the keyboard Done/Enter
 * key to the same login path as the button, applies SpaceInputFilter to both fields and labels the
 * social buttons. It then asks the presenter to init, which answers through init(isGuest).
 * Facebook and restore-password go through the host activity's Callback, while VK and Google open
 * SocialAuthorizationActivity with a server login URL.
 */
package smarty.sale.smartysale.ui.authorization;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalin.sale.smartysale.model.enums.SocialNetwork;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.confirmation.ConfirmActivity;
import smarty.sale.smartysale.ui.dashboard.DashboardActivity;
import smarty.sale.smartysale.ui.registration.RegistrationActivity;
import smarty.sale.smartysale.ui.socialAuthorization.SocialAuthorizationActivity;
import smarty.sale.smartysale.utils.Communicator;
import smarty.sale.smartysale.utils.SpaceInputFilter;
import smarty.sale.smartysale.utils.Ui;
import smarty.sale.smartysale.utils.Utils;

public class AuthorizationFragment extends MvpBaseFragment implements AuthorizationView {

    @BindView(R.id.emailOrPhone)
    EditText emailOrPhone;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.loginProgress)
    ProgressBar loginProgress;
    @BindView(R.id.login)
    Button loginButton;
    @BindView(R.id.header)
    FrameLayout header;
    @BindView(R.id.guestContinue)
    TextView guestContinue;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.fb_button)
    Button fbButton;
    @BindView(R.id.g_button)
    Button gButton;
    @BindView(R.id.vk_button)
    Button vkButton;

    @InjectPresenter
    AuthorizationPresenter authorizationPresenter;

    /**
     * Set only by init from the presenter, so it stays false until the presenter has reported the
     * stored auth type.
     */
    private boolean isGuest;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bound view fields are used immediately below, so they must already be set when
        // super.onCreateView returns.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        password.setOnEditorActionListener((v1, actionId, event) -> {
            boolean handled = false;
            // Covers both a hardware Enter key event and the soft keyboard's Done action; either
            // one starts the same login as the button.
            if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                    || actionId == EditorInfo.IME_ACTION_DONE) {
                authorize();
                // The listener reports false in every case, so the editor still carries out its
                // default handling of the action after authorize runs.
                handled = false;
            }
            return handled;
        });
        // One filter array is shared by both fields.
        InputFilter[] filters = new InputFilter[]{new SpaceInputFilter()};
        emailOrPhone.setFilters(filters);
        password.setFilters(filters);
        // All three buttons use the same format string, filled with each network's display name.
        fbButton.setText(getString(R.string.social_button_label, getString(R.string.facebook)));
        gButton.setText(getString(R.string.social_button_label, getString(R.string.googlePlus)));
        vkButton.setText(getString(R.string.social_button_label, getString(R.string.vkontakte)));
        // Runs last because the presenter answers with init(isGuest), which touches header,
        // guestContinue and close.
        authorizationPresenter.init();

        return v;
    }

    @Override
    public void init(boolean isGuest) {
        this.isGuest = isGuest;
        // Top padding equal to the status bar height keeps the header's content below the status
        // bar.
        header.setPadding(0, Utils.getStatusBarHeight(getContext()), 0, 0);
        // In guest mode the guest-continue link is hidden and close is shown. Otherwise close
        // becomes INVISIBLE, which still reserves its space in the layout.
        guestContinue.setVisibility(isGuest ? View.GONE : View.VISIBLE);
        close.setVisibility(isGuest ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_authorization;
    }

    @Override
    protected int getProgressID() {
        return 0;//not used
    }

    public static AuthorizationFragment newInstance() {
        return new AuthorizationFragment();
    }

    @OnClick(R.id.login)
    public void onLoginClick(View view) {
        authorize();
    }

    @OnClick(R.id.close)
    public void onCloseClick(View view) {
        // Closing ends the whole hosting activity, not just this fragment.
        getActivity().finish();
    }

    private void authorize() {
        // Hides the keyboard before sending the request. The texts are already free of spaces
        // because of the input filters.
        Ui.hideKeyboard(getActivity(), getView());
        authorizationPresenter.login(emailOrPhone.getText().toString(), password.getText().toString());
    }

    @OnClick(R.id.registration)
    public void onRegistrationClick(View view) {
        // A guest first finishes the current activity, and then registration is still started with
        // CLEAR_TOP.
        if (isGuest) getActivity().finish();
        Intent intent = RegistrationActivity.getIntent(getActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @OnClick(R.id.forgetPassword)
    public void onForgetPasswordClick(View view) {
        getCallback().showRestorePassword();
    }

    @Override
    public void showProgress() {
        loginButton.setEnabled(false);
        loginProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        loginProgress.setVisibility(View.GONE);
        loginButton.setEnabled(true);
    }

    private Callback getCallback() {
        // The host activity must implement Callback; if it does not, this cast throws
        // ClassCastException. AuthorizationActivity implements it.
        return ((Callback)getActivity());
    }

    @OnClick(R.id.fb_button)
    public void onFbClick(View view) {
        getCallback().onLoginViaFacebook();
    }

    @OnClick(R.id.vk_button)
    public void onVkClick(View view) {
        // VK and Google log in through a web flow at the server URL plus a network-specific path
        // with an app query parameter.
        startActivity(SocialAuthorizationActivity.getIntent(getActivity(),
                SocialNetwork.VKONTAKTE,
                Communicator.serverUrl() + "login/vkontakte/?app=ios9"));
    }

    @OnClick(R.id.g_button)
    public void onGClick(View view) {
        startActivity(SocialAuthorizationActivity.getIntent(getActivity(),
                SocialNetwork.GOOGLE,
                Communicator.serverUrl() + "login/google/?app=ios9"));
    }

    @OnClick(R.id.guestContinue)
    public void onGuestContinueClick() {
        authorizationPresenter.onGuestContinueClick();
    }

    @Override
    public void goToDashboard() {
        startActivity(new DashboardActivity.IntentBuilder(getActivity()).withClearTask().build());
    }

    @Override
    public void goToCodeConfirmation(final String login, final long user_id, final String header) {
        // The header argument is the authorization header string built by the presenter, not the
        // header view field.
        startActivity(ConfirmActivity.newSignUpIntent(getActivity(), login, user_id, false, header));
    }

    @OnClick(R.id.showHidePassword)
    public void onShowHidePassword(View view) {
        Ui.togglePasswordVisibility(password);
    }

    @Override
    public String getAnalyticsName() {
        return getString(R.string.analytics_authorization);
    }

    /**
     * Actions the fragment delegates to its host activity, which getCallback obtains by casting.
     */
    interface Callback {

        void showRestorePassword();

        void onLoginViaFacebook();

    }
}
