/*
 * Shared base for registration screens: it collects a login and password, sends them to
 * RegisterBasePresenter, and passes the outcome to the host activity through Callbacks. Subclasses
 * choose the layout and the id of the login field. onCreateView finds that field, sets up filters
 * and click streams, and then calls presenter.init(), which leads back to the subclass's
 * init(isGuest, tempLogin). While a request runs, showProgress and hideProgress toggle the
 * register button and the spinner, and a successful sign-up comes back through
 * onRegistrationSuccess.
 */
package smarty.sale.smartysale.ui.registration.login;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.dalsalin.sale.smartysale.api.models.responses.SignUpModel;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.utils.SpaceInputFilter;
import smarty.sale.smartysale.utils.Ui;
import smarty.sale.smartysale.utils.Utils;

public abstract class RegisterBaseFragment extends MvpBaseFragment implements RegisterBaseView {

    /**
     * Implemented by the host activity. getCallbacks casts the activity to this type, so a host
     * that does not implement it fails with ClassCastException on the first callback.
     */
    public interface Callbacks {
        void onRegistrationSuccess(String login, long id, boolean isSocial, String header);

        void onAlreadyRegister();

        void onLoginChange(Fragment currentFragment);

        void onLoginViaFacebook();
    }

    /**
     * Argument keys read when the register button is pressed. With no arguments the request is
     * non-social and the token is an empty string that is never sent.
     */
    protected static final String IS_SOCIAL_REGISTRATION_KEY = "IS_SOCIAL_REGISTRATION_KEY";
    protected static final String TOKEN_KEY = "TOKEN_KEY";

    /**
     * Package-private so the presenter binder can assign it directly.
     */
    @InjectPresenter
    RegisterBasePresenter presenter;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.register)
    Button registerButton;
    @BindView(R.id.already_registered)
    TextView alreadyRegisteredTextView;
    @BindView(R.id.pass)
    EditText passwordEditText;
    @BindView(R.id.login_layout)
    TextInputLayout loginLoyout;
    @BindView(R.id.password_layout)
    TextInputLayout passwordLoyout;
    @BindView(R.id.header)
    FrameLayout header;
    /**
     * Set by the subclass init. It decides whether the already-registered link also finishes the
     * activity.
     */
    protected boolean isGuest;
    /**
     * Not bound by annotation because its id differs per subclass, so onCreateView looks it up
     * instead.
     */
    EditText loginEditText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound views used below must already be set once the base call returns.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        loginEditText = rootView.findViewById(getLoginEditTextId());

        final InputFilter[] filters = {new SpaceInputFilter()};
        loginEditText.setFilters(filters);
        passwordEditText.setFilters(filters);

        initRegisterButton();

        // For a guest the activity is finished, and onAlreadyRegister still runs afterwards.
        RxView.clicks(alreadyRegisteredTextView).subscribe(o -> {
            if (isGuest) getActivity().finish();
            getCallbacks().onAlreadyRegister();
        });
        header.setPadding(0, Utils.getStatusBarHeight(getContext()), 0, 0);

        // Runs last, so the views that the resulting init call touches are already set up.
        presenter.init();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    protected void initRegisterButton() {
        RxView.clicks(registerButton).subscribe(o -> {
            Ui.hideKeyboard(getActivity(), getView());
            presenter.register(loginEditText.getText().toString(),
                    passwordEditText.getText().toString(),
                    getArguments() != null && getArguments().getBoolean(IS_SOCIAL_REGISTRATION_KEY),
                    getArguments() == null ? "" : getArguments().getString(TOKEN_KEY));
        });
    }

    @Override
    protected int getLayoutID() {
        return getLayout();
    }

    @Override
    public void showProgress() {
        // Disabling the button keeps a second request from starting while the spinner shows.
        registerButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        registerButton.setEnabled(true);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onRegistrationSuccess(SignUpModel signUpModel, boolean isSocial, String header) {
        getCallbacks().onRegistrationSuccess(loginEditText.getText().toString(), signUpModel.getUserId(), isSocial, header);
    }

    protected Callbacks getCallbacks() {
        return (Callbacks) getActivity();
    }

    @OnClick(R.id.showHidePassword)
    public void onShowHidePassword(View view) {
        Ui.togglePasswordVisibility(passwordEditText);
    }

    @Override
    protected int getProgressID() {
        return 0;
    }

    abstract int getLoginEditTextId();

    abstract int getLayout();
}
