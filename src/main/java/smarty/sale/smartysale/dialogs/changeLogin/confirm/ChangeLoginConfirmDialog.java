/*
 * Shows five one-character boxes for entering a confirmation code when changing the user's phone
 * or email login. newInstance stores the phone flag and the login in the arguments. onCreateView
 * reads them, hands them to the presenter through init, picks the message text and wires the boxes
 * so that typing moves focus forward and deleting moves it back. The confirm button sends the five
 * texts to the presenter. The presenter answers through the view methods: progress on or off, a
 * toast for empty boxes, or the success path that closes this dialog and opens
 * ChangeLoginSuccessDialog.
 */
package smarty.sale.smartysale.dialogs.changeLogin.confirm;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseDialog;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.changeLogin.success.ChangeLoginSuccessDialog;
import smarty.sale.smartysale.utils.Ui;

public class ChangeLoginConfirmDialog extends MvpBaseDialog implements ChangeLoginConfirmView {

    public static final String TAG = "ChangeLoginConfirmDialog";

    private static final String IS_PHONE_KEY = "isPhone";
    private static final String LOGIN_KEY = "login";

    @BindView(R.id.first_number)
    EditText firstNumber;

    @BindView(R.id.second_number)
    EditText secondNumber;

    @BindView(R.id.third_number)
    EditText thirdNumber;

    @BindView(R.id.fourth_number)
    EditText fourthNumber;

    @BindView(R.id.fifth_number)
    EditText fifthNumber;

    @BindView(R.id.confirm)
    Button confirm;

    @BindView(R.id.confirmProgress)
    ProgressBar confirmProgress;

    @BindView(R.id.message)
    TextView message;

    /**
     * ChangeLoginConfirmDialog$$PresentersBinder assigns this field directly, so it must stay
     * non-private.
     */
    @InjectPresenter
    ChangeLoginConfirmPresenter changeLoginConfirmPresenter;

    @Override
    protected String getTagDialog() {
        return TAG;
    }

    /**
     * Use this to create the dialog. onCreateView and openChangeLoginSuccessDialog both read these
     * two argument keys and need them to be set.
     */
    public static ChangeLoginConfirmDialog newInstance(boolean isPhone, String login) {
        Bundle args = new Bundle();
        args.putBoolean(IS_PHONE_KEY, isPhone);
        args.putString(LOGIN_KEY, login);

        ChangeLoginConfirmDialog fragment = new ChangeLoginConfirmDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base dialog inflates the layout from getLayoutID. The message view and the number
        // boxes are only used after this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        boolean isPhone = getArguments().getBoolean(IS_PHONE_KEY);
        String login = getArguments().getString(LOGIN_KEY);

        // This runs on every view creation, so a recreated view sets the presenter's phone flag
        // and login again from the same arguments.
        changeLoginConfirmPresenter.init(isPhone, login);

        if (isPhone) {
            message.setText(getString(R.string.changeLoginPhoneConfirmMessage, login));
        } else {
            message.setText(getString(R.string.changeLoginEmailConfirmMessage, login));
        }

        // ColorStateList uses the first state set that matches. The focused entry must therefore
        // come before the empty set, which matches every state: focused boxes get colorAccent and
        // all others get colorControlNormal.
        int[][] states = new int[][] {
                new int[] { android.R.attr.state_focused }, // focused
                new int[] { }
        };

        int[] colors = new int[] {
                ContextCompat.getColor(getContext(), R.color.colorAccent),
                ContextCompat.getColor(getContext(), R.color.colorControlNormal)
        };

        // Each box gets its own ColorStateList built from the shared arrays, applied through
        // Ui.tintDrawable to the box's current background.
        firstNumber.setBackground(Ui.tintDrawable(firstNumber.getBackground(), new ColorStateList(states, colors)));
        firstNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // count is how many characters were just inserted. A typed digit gives 1 and moves
            // focus to the second box. A deletion gives 0 and does nothing here, because no box
            // comes before this one.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int count) {
                if (count > 0) {
                    focusOn(secondNumber);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        secondNumber.setBackground(Ui.tintDrawable(secondNumber.getBackground(), new ColorStateList(states, colors)));

        secondNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // An insertion (count above 0) moves focus to the third box. Clearing this box's digit
            // (count 0) moves focus back to the first box.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int count) {
                if (count > 0) {
                    focusOn(thirdNumber);
                } else {
                    focusOn(firstNumber);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        thirdNumber.setBackground(Ui.tintDrawable(thirdNumber.getBackground(), new ColorStateList(states, colors)));

        thirdNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // The same pattern one box further: forward to the fourth box, back to the second.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int count) {
                if (count > 0) {
                    focusOn(fourthNumber);
                } else {
                    focusOn(secondNumber);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        fourthNumber.setBackground(Ui.tintDrawable(fourthNumber.getBackground(), new ColorStateList(states, colors)));

        fourthNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Forward to the fifth box, back to the third.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int count) {
                if (count > 0) {
                    focusOn(fifthNumber);
                } else {
                    focusOn(thirdNumber);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        fifthNumber.setBackground(Ui.tintDrawable(fifthNumber.getBackground(), new ColorStateList(states, colors)));
        fifthNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // No box follows the last one, so a typed digit hides the soft keyboard instead of
            // moving focus. Clearing it returns focus to the fourth box.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int count) {
                if (count > 0) {
                    Ui.hideKeyboard(getActivity(), getView());
                } else {
                    focusOn(fourthNumber);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        return view;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_change_login_confirm;
    }

    /**
     * The button is disabled while a request runs, so the code cannot be sent again until
     * hideProgress re-enables it.
     */
    @Override
    public void showProgress() {
        confirm.setEnabled(false);
        confirmProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        confirmProgress.setVisibility(View.GONE);
        confirm.setEnabled(true);
    }

    /**
     * Closes this dialog, then casts the hosting activity to Callbacks and reports the phone flag
     * and newLogin to it, so the activity must implement that interface. Finally it shows
     * ChangeLoginSuccessDialog with the same phone flag.
     */
    @Override
    public void openChangeLoginSuccessDialog(String newLogin) {
        dismiss();

        ((ChangeLoginConfirmDialog.Callbacks) getActivity()).loginChanged(getArguments().getBoolean(IS_PHONE_KEY), newLogin);
        ChangeLoginSuccessDialog.newInstance(getArguments().getBoolean(IS_PHONE_KEY)).show(getFragmentManager(), ChangeLoginSuccessDialog.TAG);
    }

    /**
     * Sends the raw text of each box in order. The presenter does the empty check and joins the
     * texts.
     */
    @OnClick(R.id.confirm)
    public void onConfirmClick() {
        changeLoginConfirmPresenter.confirm(firstNumber.getText().toString(),
                secondNumber.getText().toString(),
                thirdNumber.getText().toString(),
                fourthNumber.getText().toString(),
                fifthNumber.getText().toString());
    }

    /**
     * Used by every box watcher to move input to the next or previous box.
     */
    private void focusOn(EditText editText) {
        editText.requestFocus();
        editText.setCursorVisible(true);
    }

    /**
     * Shown when the presenter finds an empty box; no request is sent in that case.
     */
    @Override
    public void onEmptyField() {
        Toast.makeText(getActivity(), getString(R.string.onEmptyFiled), Toast.LENGTH_SHORT).show();
    }

    /**
     * The hosting activity must implement this; openChangeLoginSuccessDialog calls it after a
     * successful change.
     */
    public interface Callbacks {
        void loginChanged(boolean isPhone, String newLogin);
    }
}
