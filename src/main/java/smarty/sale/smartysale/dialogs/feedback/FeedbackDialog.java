/*
 * Feedback form dialog: on view creation it fills the subject spinner and asks the presenter to
 * prefill name and email. Send passes the four field values to FeedbackPresenter, which calls
 * showProgress and hideProgress through its view state while the request runs. On success,
 * onFeedbackSended closes this dialog and opens a success dialog, and the close button just
 * dismisses.
 */
package smarty.sale.smartysale.dialogs.feedback;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseDialog;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.SuccessDialogFragment;
import smarty.sale.smartysale.utils.Ui;

public class FeedbackDialog extends MvpBaseDialog implements FeedbackView {

    public static final String TAG = FeedbackDialog.class.getSimpleName();

    @InjectPresenter
    FeedbackPresenter feedbackPresenter;

    @BindView(R.id.sendFeedback) Button sendFeedback;
    @BindView(R.id.sendFeedbackProgress) ProgressBar sendFeedbackProgress;
    @BindView(R.id.name) AppCompatEditText name;
    @BindView(R.id.email) AppCompatEditText email;
    @BindView(R.id.subject) AppCompatSpinner subject;
    @BindView(R.id.message) AppCompatEditText message;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Overriding onBackPressed calls cancel() directly, bypassing the non-cancelable flag set
        // below, so the back key still closes the dialog while touches outside it do not.
        AppCompatDialog dialog = new AppCompatDialog(getContext(), getTheme()) {
            @Override
            public void onBackPressed() {
                cancel();
            }
        };
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * This order is the spinner's item order; the selected label text itself, not its position, is
     * what gets sent as the subject.
     */
    public static List<String> getSubjects(Context context) {
        List<String> subjects = new ArrayList<>();
        subjects.add(context.getString(R.string.technicalSupport));
        subjects.add(context.getString(R.string.offers));
        subjects.add(context.getString(R.string.financialIssues));
        subjects.add(context.getString(R.string.iAmAdvertiser));
        subjects.add(context.getString(R.string.generalIssues));
        return subjects;
    }

    /**
     * Tints the spinner background with underLineColor and fills it with the subject list, using
     * widget_spinner_item for the closed spinner and the platform dropdown layout for the open
     * list.
     */
    public static void fillSubjects(AppCompatSpinner subject, Context context) {
        subject.setBackground(Ui.tintDrawable(subject.getBackground(), ContextCompat.getColor(context, R.color.underLineColor)));
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.widget_spinner_item, getSubjects(context));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        subject.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subject spinner must already be bound when super returns, since it is used on the
        // next line and init may call initFeedback, which writes into name and email.
        View result = super.onCreateView(inflater, container, savedInstanceState);
        fillSubjects(subject, getActivity());
        feedbackPresenter.init();
        return result;
    }

    @OnClick(R.id.close)
    public void onCloseClick() {
        dismiss();
    }

    @OnClick(R.id.sendFeedback)
    public void onSendFeedbackClick() {
        Ui.hideKeyboard(getContext(), getView());
        // getSelectedItem relies on the spinner having items, which fillSubjects provides with
        // five entries.
        feedbackPresenter.sendFeedback(name.getText().toString(), email.getText().toString(), subject.getSelectedItem().toString(), message.getText().toString());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_feedback;
    }

    @Override
    protected String getTagDialog() {
        return TAG;
    }

    @Override
    public void showProgress() {
        sendFeedback.setEnabled(false);
        sendFeedbackProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        sendFeedbackProgress.setVisibility(View.GONE);
        sendFeedback.setEnabled(true);
    }

    @Override
    public void initFeedback(String name, String email) {
        this.name.setText(name);
        this.email.setText(email);
    }

    @Override
    public void onFeedbackSended() {
        dismiss();
        SuccessDialogFragment.newInstance(getString(R.string.feedbackSuccessTitle), getString(R.string.feedbackSuccessMessage)).show(getActivity());
    }
}
