/*
 * Collects a shop review in a dialog and hands it to AddReviewPresenter. The presenter drives the
 * progress state and reports the stored review back through onReviewAdded().
 */
package smarty.sale.smartysale.dialogs.addReview;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalin.sale.smartysale.model.shop.ReviewModel;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseDialog;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.utils.Ui;

/**
 * Asks for a rating and a text and sends them as a review of the shop given to newInstance. The
 * stored review goes to the host activity when it is an AddReviewListener.
 */
public class AddReviewDialog extends MvpBaseDialog implements AddReviewView {

    public static final String TAG = "AddReviewDialog";

    /**
     * The shop id lives in the arguments, so it survives re-creation of the dialog.
     */
    private static final String SHOP_ID_KEY = "shop_id";

    public interface AddReviewListener {
        void onAddReview(ReviewModel review);
    }

    @InjectPresenter
    AddReviewPresenter addReviewPresenter;

    @BindView(R.id.rating)
    RatingBar rating;
    @BindView(R.id.message)
    EditText message;
    @BindView(R.id.send)
    Button send;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    public static AddReviewDialog newInstance(int shopId) {
        Bundle bundle = new Bundle();
        bundle.putInt(SHOP_ID_KEY, shopId);
        AddReviewDialog dialog = new AddReviewDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_add_review;
    }

    @Override
    protected String getTagDialog() {
        return TAG;
    }

    @OnClick(R.id.send)
    public void onSendClick() {
        Ui.hideKeyboard(getContext(), getView());
        // The id comes from the arguments, so the dialog must be made with newInstance(). The
        // rating is truncated to an int, so 3.5 stars sends 3. The message is sent as typed, even
        // when empty.
        addReviewPresenter.addReview(requireArguments().getInt(SHOP_ID_KEY),
                message.getText().toString(), (int) rating.getRating());
    }

    @OnClick(R.id.close)
    public void onCloseClick() {
        dismiss();
    }

    @Override
    public void onReviewAdded(ReviewModel review) {
        // instanceof is false for a null or non-listening activity, so the review is then not
        // passed on, but the dialog still closes.
        if (getActivity() instanceof AddReviewListener) {
            ((AddReviewListener) getActivity()).onAddReview(review);
        }
        dismiss();
    }

    @Override
    public void showProgress() {
        // Send stays disabled until hideProgress(), so a tap during a running request does
        // nothing.
        send.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
        send.setEnabled(true);
    }
}
