/*
 * Drives the five-box confirmation-code screen. onViewCreated tints each box and chains the boxes
 * with text listeners, so focus steps forward as a digit is typed and back as one is erased. It
 * also wires the confirm button to send the stored login, user id, scenario and header, plus the
 * five box texts, to the presenter. The presenter answers through the ConfirmView methods, which
 * toggle the progress state, show an empty-field toast, or open the dashboard or password-change
 * screen. Arguments must come from newInstance, since every click and navigation reads them back.
 */
package smarty.sale.smartysale.ui.confirmation;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.changePassword.ChangePasswordActivity;
import smarty.sale.smartysale.ui.dashboard.DashboardActivity;
import smarty.sale.smartysale.utils.Ui;
import smarty.sale.smartysale.utils.Utils;

public class ConfirmFragment extends MvpBaseFragment implements ConfirmView {
    @InjectPresenter
    ConfirmPresenter presenter;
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
    @BindView(R.id.confirm_button)
    Button confirmButton;
    @BindView(R.id.back_text_view)
    TextView backTextView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.header)
    FrameLayout header;
    /**
     * Bundle keys for the arguments written by newInstance and read back in the click handler and
     * goToDashboard.
     */
    public static String LOGIN="login";
    public static String USER_ID="userId";
    private static final String AFTER_REGISTER="isAfterRegistr";
    public static String SCENARIO="scenario";
    private static final String HEADER_KEY="header";

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_confirm;
    }

    @Override
    protected int getProgressID() {
        return 0;
    }

    @Override
    public String getAnalyticsName() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments and box texts are read at click time, so each press sends what is on screen at
        // that moment.
        RxView.clicks(confirmButton).subscribe(o -> presenter.confirm(getArguments().getString(LOGIN), getArguments().getLong(USER_ID),getArguments().getString(SCENARIO), firstNumber.getText().toString(), secondNumber.getText().toString(),
                thirdNumber.getText().toString(), fourthNumber.getText().toString(),fifthNumber.getText().toString(), getArguments().getString(HEADER_KEY)));
        // Back clicks go to the host through Callbacks, so the host activity decides how to leave.
        RxView.clicks(backTextView).subscribe(o -> getCallbacks().onBackView());
        // Order matters: a ColorStateList takes the first matching state set, and the empty set
        // matches everything, so the focused entry must come first to get the accent colour; any
        // other state gets colorControlNormal.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_focused},
                new int[]{}
        };
        int[] colors = new int[]{ContextCompat.getColor(getContext(), R.color.colorAccent),
                ContextCompat.getColor(getContext(),R.color.colorControlNormal)
        };
        firstNumber.setBackground(Ui.tintDrawable(firstNumber.getBackground(), new ColorStateList(states, colors)));
        firstNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted; typing one digit gives count 1
                // and moves focus to the second box.
                if(count>0){
                    fourthNumber.clearFocus();
                    focusOn(secondNumber);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        secondNumber.setBackground(Ui.tintDrawable(secondNumber.getBackground(), new ColorStateList(states, colors)));
        secondNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                secondNumber.clearFocus();
                // Typing into the second box gives count 1 and moves focus to the third; erasing
                // its digit gives count 0 and steps back to the first, so backspace walks the
                // boxes in reverse.
                if(count>0){
                    focusOn(thirdNumber);
                } else {
                    focusOn(firstNumber);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        thirdNumber.setBackground(Ui.tintDrawable(thirdNumber.getBackground(), new ColorStateList(states, colors)));
        thirdNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                thirdNumber.clearFocus();
                if(count>0){
                    focusOn(fourthNumber);
                }else{
                    focusOn(secondNumber);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        fourthNumber.setBackground(Ui.tintDrawable(fourthNumber.getBackground(), new ColorStateList(states, colors)));
        fourthNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fourthNumber.clearFocus();
                if(count>0){
                    focusOn(fifthNumber);
                }else{
                    focusOn(thirdNumber);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        fifthNumber.setBackground(Ui.tintDrawable(fifthNumber.getBackground(), new ColorStateList(states, colors)));
        fifthNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fourthNumber.clearFocus();
                // On the last box, a typed digit ends entry by hiding the keyboard instead of
                // moving focus; erasing it returns to the fourth box.
                if(count>0){
                    Ui.hideKeyboard(getActivity(),getView());
                }else{
                    focusOn(fourthNumber);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Pads the header down by the status bar height so its content starts below that height.
        header.setPadding(0, Utils.getStatusBarHeight(getContext()),0,0);

    }

    /**
     * Besides moving focus, forces the cursor visible in the chosen box.
     */
    private void focusOn(EditText editText) {
        editText.requestFocus();
        editText.setCursorVisible(true);
    }

    /**
     * Packs all five values into the fragment arguments, which the framework keeps across
     * recreation, so they stay readable after rotation.
     */
    public static ConfirmFragment newInstance( String login, long userId, String scenario, boolean hasSignup, String header) {

        Bundle args = new Bundle();
        args.putString(LOGIN, login);
        args.putLong(USER_ID, userId);
        args.putString(SCENARIO, scenario);
        args.putBoolean(AFTER_REGISTER, hasSignup);
        args.putString(HEADER_KEY, header);
        ConfirmFragment fragment = new ConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showProgress() {
        // Disabling the button while the progress bar shows stops a second confirm request from
        // being sent before the first finishes.
        confirmButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideProgress() {
        // Re-enables confirming and hides the bar; GONE also frees the bar's layout space.
        confirmButton.setEnabled(true);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onEmptyField() {
        Toast.makeText(getActivity(),getString(R.string.onEmptyFiled),Toast.LENGTH_SHORT).show();

    }

    @Override
    public void goToDashboard() {
        DashboardActivity.IntentBuilder intentBuilder = new DashboardActivity.IntentBuilder(getActivity()).withClearTask();
        // Only right after a sign-up does the dashboard ask the user to tell about themselves.
        if(getArguments().getBoolean(AFTER_REGISTER)){
            intentBuilder.requestAddInfo();
        }
        startActivity(intentBuilder.build());
    }

    @Override
    public void goToChangePassword(String login, String code) {
        // Hands the login and the code passed by the presenter to the password-change screen.
        startActivity(ChangePasswordActivity.getIntent(getActivity(),login,code));
    }

    private Callbacks getCallbacks() {
        // Casts the host activity; a host that does not implement Callbacks causes a
        // ClassCastException on the back click.
        return ((Callbacks) getActivity());
    }

    /**
     * Implemented by ConfirmActivity, which finishes itself on onBackView.
     */
    public interface Callbacks {
        void onBackView();
    }

}
