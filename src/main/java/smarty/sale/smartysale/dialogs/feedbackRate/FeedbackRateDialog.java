/*
 * A non-cancelable dialog where the user types feedback and sends it through
 * FeedbackRatePresenter. The presenter drives the dialog through FeedbackRateView: showProgress
 * and hideProgress lock and unlock the send button around the request. onFeedbackSended closes the
 * dialog and shows a success message. The bound fields are filled by
 * FeedbackRateDialog_ViewBinding and are null after unbind, so the view callbacks assume bound
 * views.
 */
package smarty.sale.smartysale.dialogs.feedbackRate;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseDialog;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.MessageDialogFragment;
import smarty.sale.smartysale.utils.Ui;

public class FeedbackRateDialog extends MvpBaseDialog implements FeedbackRateView {
    @InjectPresenter
    FeedbackRatePresenter feedbackRatePresenter;

    @OnClick(R.id.close)
    public void onCloseClick() {
        dismiss();
    }

    @OnClick(R.id.sendFeedback)
    public void onSendFeedbackClick() {
        // The keyboard is hidden before sending so that it does not cover the progress or the
        // success message.
        Ui.hideKeyboard(getContext(), getView());
        feedbackRatePresenter.sendFeedback(message.getText().toString());
    }


    @BindView(R.id.sendFeedback)
    Button sendFeedback;
    @BindView(R.id.sendFeedbackProgress)
    ProgressBar sendFeedbackProgress;
    @BindView(R.id.message)
    AppCompatEditText message;

    /**
     * getTagDialog returns this value.
     */
    public static final String TAG = "FeedbackRateDialog";

    @Override
    protected String getTagDialog() {
        return TAG;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_feedback_rate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back press and outside touches cannot close the dialog. Only the close button or a
        // successful send dismiss it.
        setCancelable(false);
    }

    @Override
    public void showProgress() {
        // Disabling the button stops a second request while one is still running.
        sendFeedback.setEnabled(false);
        sendFeedbackProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        sendFeedbackProgress.setVisibility(View.GONE);
        sendFeedback.setEnabled(true);
    }

    @Override
    public void onFeedbackSended() {
        // The success message is shown on the host activity, so it stays up after this dialog is
        // dismissed.
        dismiss();
        MessageDialogFragment.newInstance(getString(R.string.feedbackSuccessTitle))
                .show(getActivity());
    }
}
