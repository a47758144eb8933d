/*
 * Shows a confirmation after a login change, saying whether the phone number or the email was
 * changed; that choice travels as a boolean in the fragment arguments from newInstance to
 * onCreateView.
 */
package smarty.sale.smartysale.dialogs.changeLogin.success;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import smarty.sale.smartysale.R;

public class ChangeLoginSuccessDialog extends AppCompatDialogFragment {

    private static final String IS_PHONE_KEY = "isPhone";
    public static final String TAG = ChangeLoginSuccessDialog.class.getSimpleName();

    TextView message;

    /**
     * Keeping the flag in the arguments rather than in a field lets it survive the fragment being
     * recreated; create the dialog only through this method, because onCreateView reads these
     * arguments.
     */
    public static ChangeLoginSuccessDialog newInstance(boolean isPhone) {
        Bundle args = new Bundle();
        args.putBoolean(IS_PHONE_KEY, isPhone);
        ChangeLoginSuccessDialog dialog = new ChangeLoginSuccessDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.dialog_change_login_success, container, false);
        message = (TextView) result.findViewById(R.id.message);

        message.setText(getArguments().getBoolean(IS_PHONE_KEY) ? R.string.changeLoginPhoneSuccess : R.string.changeLoginEmailSuccess);

        return result;
    }
}
