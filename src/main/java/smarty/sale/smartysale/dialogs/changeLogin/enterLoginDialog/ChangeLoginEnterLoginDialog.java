/*
 * Dialog that asks for a new phone number or email, depending on the isPhone argument, and hands
 * the typed value to its presenter. newInstance stores isPhone and a code in the fragment
 * arguments. onCreateView passes both to the presenter's init and sets the message, label and
 * keyboard type. A click sends the text to enterLogin, and the presenter drives showProgress and
 * hideProgress around the request. On success, openChangeLoginConfirmDialog closes this dialog and
 * opens the confirmation dialog.
 */
package smarty.sale.smartysale.dialogs.changeLogin.enterLoginDialog;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseDialog;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.changeLogin.confirm.ChangeLoginConfirmDialog;

public class ChangeLoginEnterLoginDialog extends MvpBaseDialog implements ChangeLoginEnterLoginView {

    public static final String TAG = "ChangeLoginEnterLoginDialog";
    private static final String IS_PHONE_KEY = "isPhone";
    private static final String CODE_KEY = "code";
    @InjectPresenter
    ChangeLoginEnterLoginPresenter changeLoginEnterLoginPresenter;
    @BindView(R.id.enterLogin)
    Button enterLogin;
    @BindView(R.id.enterLoginProgress)
    ProgressBar enterLoginProgress;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.loginTextView)
    TextView loginTextView;
    @BindView(R.id.login)
    EditText login;

    public static ChangeLoginEnterLoginDialog newInstance(boolean isPhone, String code) {
        Bundle args = new Bundle();
        args.putBoolean(IS_PHONE_KEY, isPhone);
        args.putString(CODE_KEY, code);

        ChangeLoginEnterLoginDialog fragment = new ChangeLoginEnterLoginDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        boolean isPhone = getArguments().getBoolean(IS_PHONE_KEY);

        // init runs each time the view is created, so a re-created view hands the presenter the
        // same values again from the arguments.
        changeLoginEnterLoginPresenter.init(getArguments().getBoolean(IS_PHONE_KEY), getArguments().getString(CODE_KEY));

        if (isPhone) {
            message.setText(R.string.enterPhoneMessage);
            loginTextView.setText(R.string.phone);
            // TYPE_CLASS_PHONE brings up a phone keypad, while the email branch asks for a text
            // keyboard suited to addresses.
            login.setInputType(InputType.TYPE_CLASS_PHONE);
        } else {
            message.setText(R.string.enterEmailMessage);
            loginTextView.setText(R.string.email);
            login.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }

        return view;
    }

    @Override
    protected String getTagDialog() {
        return TAG;
    }

    @OnClick(R.id.enterLogin)
    public void onEnterLoginClick() {
        changeLoginEnterLoginPresenter.enterLogin(login.getText().toString());
    }

    @Override
    public void showProgress() {
        enterLogin.setEnabled(false);
        enterLoginProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        enterLoginProgress.setVisibility(View.GONE);
        enterLogin.setEnabled(true);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_enter_login;
    }

    @Override
    public void openChangeLoginConfirmDialog(String login) {
        // The confirmation dialog receives the same isPhone flag and the login that was entered,
        // but not the code.
        dismiss();

        ChangeLoginConfirmDialog.newInstance(getArguments().getBoolean(IS_PHONE_KEY), login).show(getFragmentManager(), ChangeLoginConfirmDialog.TAG);
    }
}
