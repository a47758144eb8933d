/*
 * Dialog where the user types the confirmation code while changing their login: it shows which
 * phone or email got the code and, once the server accepts it, moves on to the login-entry dialog.
 * newInstance stores the phone/email flag in the arguments, and onCreateView hands that flag to
 * the presenter. The presenter's init picks the address and calls init back here. A click on
 * enterCode sends the typed code to the presenter, and on success the presenter calls
 * openEnterLoginDialog.
 */
package smarty.sale.smartysale.dialogs.changeLogin.enterCodeDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.AbstractConfirmCodeDialogFragment;
import smarty.sale.smartysale.dialogs.changeLogin.enterLoginDialog.ChangeLoginEnterLoginDialog;

public class ChangeLoginEnterCodeDialog extends AbstractConfirmCodeDialogFragment
        implements ChangeLoginEnterCodeView{

    public static final String TAG = "ChangeLoginEnterCodeDialog";

    @InjectPresenter
    ChangeLoginEnterCodePresenter changeLoginEnterCodePresenter;

    private final static String IS_PHONE_KEY = "isPhone";


    /**
     * A dialog made any other way has null arguments, so onCreateView and openEnterLoginDialog
     * would fail when they read IS_PHONE_KEY.
     */
    public static ChangeLoginEnterCodeDialog newInstance(boolean isPhone) {
        Bundle args = new Bundle();
        args.putBoolean(IS_PHONE_KEY, isPhone);
        ChangeLoginEnterCodeDialog fragment = new ChangeLoginEnterCodeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after super.onCreateView so the base views exist. The presenter's reply to init
        // goes through its view state, which holds the reply until a view is attached.
        this.changeLoginEnterCodePresenter.init(getArguments().getBoolean(IS_PHONE_KEY));
        return view;
    }

    @Override
    protected String getTagDialog() {
        return TAG;
    }

    @Override
    public void openEnterLoginDialog(String code) {
        // Closes this dialog before showing the next one, and passes on the same phone flag and
        // the accepted code.
        dismiss();
        ChangeLoginEnterLoginDialog dialog =
                ChangeLoginEnterLoginDialog.newInstance(getArguments().getBoolean(IS_PHONE_KEY), code);
        dialog.show(getFragmentManager(), ChangeLoginEnterLoginDialog.TAG);
    }

    @OnClick(R.id.enterCode)
    public void onEnterCodeClick() {
        this.changeLoginEnterCodePresenter.enterCode(getCode());
    }

    @Override
    public void init(String loginForSendCode, boolean confirmOnPhone) {
        // The flag comes from the presenter and can differ from the isPhone argument. For example,
        // isPhone true with an empty stored phone gives the email and false here.
        if (confirmOnPhone) {
            this.message.setText(getString(R.string.confirmOnPhoneMessage, loginForSendCode));
        } else {
            this.message.setText(getString(R.string.confirmOnEmailMessage, loginForSendCode));
        }
    }
}
