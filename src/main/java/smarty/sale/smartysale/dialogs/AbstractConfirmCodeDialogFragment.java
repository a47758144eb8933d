/*
 * Builds the shared screen for entering a confirmation code split over five fields, with a button,
 * a progress bar and a message view. onCreateView tints each field so it shows the accent color
 * while focused, then gives each one a text watcher that moves focus forward when text is inserted
 * and back when it is deleted. The chain runs first to fifth, and filling the fifth field hides
 * the keyboard instead. Subclasses read the joined text through getCode and wrap their own submit
 * work in showProgress and hideProgress, while getLayoutID supplies the layout.
 */
package smarty.sale.smartysale.dialogs;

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

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import smarty.sale.smartysale.MvpBaseDialog;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.utils.Ui;

public abstract class AbstractConfirmCodeDialogFragment extends MvpBaseDialog {

    @BindView(R.id.first_number)
    protected EditText firstNumber;

    @BindView(R.id.second_number)
    protected EditText secondNumber;

    @BindView(R.id.third_number)
    protected EditText thirdNumber;

    @BindView(R.id.fourth_number)
    protected EditText fourthNumber;

    @BindView(R.id.fifth_number)
    protected EditText fifthNumber;

    @BindView(R.id.enterCode)
    protected Button enterCode;

    @BindView(R.id.enterCodeProgress)
    protected ProgressBar enterCodeProgress;

    @BindView(R.id.message)
    protected TextView message;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base onCreateView runs first, and the fields below are touched only after it has
        // returned the view.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // A ColorStateList picks the first entry whose states match, so the focused entry must
        // come before the empty set, which matches every state; in the other order the default
        // color would always win.
        int[][] states = {
                new int[]{android.R.attr.state_focused}, // focused
                new int[]{}, // default
        };

        // Each color pairs with the states entry at the same index: accent while focused,
        // control-normal otherwise. All five fields share this pair.
        int colors[] = new int[]{
                ContextCompat.getColor(getContext(), R.color.colorAccent),
                ContextCompat.getColor(getContext(), R.color.colorControlNormal)
        };
        firstNumber.setBackground(
                Ui.tintDrawable(firstNumber.getBackground(),
                        new ColorStateList(states, colors))
        );
        firstNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted and is zero for a pure deletion,
                // so this field only ever moves focus forward.
                if (count > 0) {
                    fourthNumber.clearFocus();
                    focusOn(secondNumber);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        secondNumber.setBackground(
                Ui.tintDrawable(secondNumber.getBackground(),
                        new ColorStateList(states, colors))
        );
        secondNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                secondNumber.clearFocus();
                // Typing "7" into the empty second field reports start 0, before 0, count 1 and
                // moves focus to the third field. Deleting it reports before 1, count 0 and moves
                // focus back to the first field.
                if (count > 0) {
                    focusOn(thirdNumber);
                } else {
                    focusOn(firstNumber);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        thirdNumber.setBackground(
                Ui.tintDrawable(thirdNumber.getBackground(),
                        new ColorStateList(states, colors))
        );
        thirdNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                thirdNumber.clearFocus();
                if (count > 0) {
                    focusOn(fourthNumber);
                } else {
                    focusOn(secondNumber);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        fourthNumber.setBackground(
                Ui.tintDrawable(fourthNumber.getBackground(),
                        new ColorStateList(states, colors))
        );
        fourthNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fourthNumber.clearFocus();
                if (count > 0) {
                    focusOn(fifthNumber);
                } else {
                    focusOn(thirdNumber);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        fifthNumber.setBackground(
                Ui.tintDrawable(fifthNumber.getBackground(),
                        new ColorStateList(states, colors))
        );
        fifthNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fifthNumber.clearFocus();
                if (count > 0) {
                    // The fifth field has no next field, so a filled last field ends entry by
                    // hiding the keyboard.
                    Ui.hideKeyboard(getActivity(), getView());
                } else {
                    focusOn(fourthNumber);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return v;
    }

    /**
     * Besides taking focus, the target field shows its cursor so the user can see where the next
     * character goes.
     */
    private void focusOn(EditText editText) {
        editText.requestFocus();
        editText.setCursorVisible(true);
    }

    /**
     * Joins the fields in order with no separator, and an empty field adds nothing. For example
     * "1", "2", "", "4", "5" yields "1245", which has four characters and no marker for the gap.
     */
    protected String getCode() {
        return firstNumber.getText().toString() +
                secondNumber.getText().toString() +
                thirdNumber.getText().toString() +
                fourthNumber.getText().toString() +
                fifthNumber.getText().toString();
    }

    /**
     * The button stays disabled while the progress bar is visible, so another submit cannot start
     * until hideProgress re-enables it.
     */
    public void showProgress() {
        enterCode.setEnabled(false);
        enterCodeProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Undoes showProgress in reverse order: the bar is hidden first, then the button is enabled
     * again.
     */
    public void hideProgress() {
        enterCodeProgress.setVisibility(View.GONE);
        enterCode.setEnabled(true);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_enter_code;
    }
}
