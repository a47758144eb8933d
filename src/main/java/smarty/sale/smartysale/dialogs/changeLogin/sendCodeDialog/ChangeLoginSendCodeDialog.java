/*
 * Dialog that asks the user to request a code for adding or changing a phone or email login.
 * newInstance stores the phone flag in the arguments, and onCreateView passes it to the presenter,
 * which calls back init to set the prompt text. A click goes to the presenter's sendCode, which
 * toggles progress and, on success, calls openEnterCodeDialog.
 */
package smarty.sale.smartysale.dialogs.changeLogin.sendCodeDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseDialog;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.changeLogin.enterCodeDialog.ChangeLoginEnterCodeDialog;

public class ChangeLoginSendCodeDialog extends MvpBaseDialog implements ChangeLoginSendCodeView {
    public static final String TAG = "ChangeLoginSendCodeDialog";

    private static final String IS_PHONE_KEY = "isPhone";

    @InjectPresenter
    ChangeLoginSendCodePresenter changeLoginSendCodePresenter;

    @BindView(R.id.sendCode)
    Button sendCode;

    @BindView(R.id.sendCodeProgress)
    ProgressBar sendCodeProgress;

    @BindView(R.id.message)
    TextView message;

    public static ChangeLoginSendCodeDialog newInstance(boolean isPhone){
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_PHONE_KEY, isPhone);

        ChangeLoginSendCodeDialog dialog = new ChangeLoginSendCodeDialog();
        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_send_code;
    }

    @Override
    protected String getTagDialog() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after the base class has built the view, so the view exists before the presenter
        // reacts. requireArguments throws if the dialog was not made through newInstance.
        changeLoginSendCodePresenter.init(requireArguments().getBoolean(IS_PHONE_KEY));
        return view;
    }

    @Override
    public void showProgress() {
        // Disabling the button while the request runs blocks a second send; hideProgress
        // re-enables it.
        sendCode.setEnabled(false);
        sendCodeProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        sendCodeProgress.setVisibility(View.GONE);
        sendCode.setEnabled(true);
    }

    @OnClick(R.id.sendCode)
    public void onSendCodeClick() {
        changeLoginSendCodePresenter.sendCode();
    }

    @Override
    public void openEnterCodeDialog() {
        // Dismisses this dialog first, then shows the enter-code dialog with the same phone flag.
        dismiss();
        ChangeLoginEnterCodeDialog dialog = ChangeLoginEnterCodeDialog.newInstance(requireArguments().getBoolean(IS_PHONE_KEY));
        dialog.show(getParentFragmentManager(), ChangeLoginEnterCodeDialog.TAG);
    }

    @Override
    public void init(String loginForSendCode, boolean isPhone, boolean isAdd) {
        // Picks one of four messages, each formatted with the login passed in. For example,
        // isPhone true with isAdd false uses changePhoneMessage with the current phone, while
        // isPhone true with isAdd true uses addPhoneMessage with the other login.
        if(isPhone) {
            if(isAdd) {
                message.setText(getString(R.string.addPhoneMessage, loginForSendCode));
            } else {
                message.setText(getString(R.string.changePhoneMessage, loginForSendCode));
            }
        } else {
            if(isAdd) {
                message.setText(getString(R.string.addEmailMessage, loginForSendCode));
            } else {
                message.setText(getString(R.string.changeEmailMessage, loginForSendCode));
            }
        }
    }
}
