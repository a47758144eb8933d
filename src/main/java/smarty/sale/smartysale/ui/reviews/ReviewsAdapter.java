/*
 * Turns a list of reviews into rows, with an optional add-review row in front whose tap is
 * published on addReviewAction. Whether that row exists is worked out again on every call through
 * headerCount, so all review positions shift by one when the list or shop details change and the
 * adapter is notified. In full-text mode a row shows the whole text and the shop's answer;
 * otherwise the text is cut after three lines and the answer hidden. The list is held by
 * reference, not copied.
 */
package smarty.sale.smartysale.ui.reviews;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.sale.smartysale.model.shop.ReviewModel;
import com.dalsalin.sale.smartysale.model.shop.ShopDetailsModel;

import io.reactivex.Observable;

import java.util.List;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.utils.rx.RxBus;
import smarty.sale.smartysale.utils.shop.ShopUtils;

/**
 * Reviews of one shop. The first row invites to write a review while the user has orders in the
 * shop and no review of it yet. In the short form a review shows at most a few lines of its text.
 */
public class ReviewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types: 1 for the add row, 0 for a review.
     */
    private static final int ADD_REVIEW_TYPE = 1;
    private static final int REVIEW_TYPE = 0;
    private static final int SHORT_TEXT_LINES = 3;

    private final Context context;
    private ShopDetailsModel shopDetails;
    /**
     * Held by reference, so the caller's later changes show after a notify call.
     */
    private List<ReviewModel> reviews;
    private final boolean isFullText;

    /**
     * Carries taps on the add row; the value sent is always true and carries no further meaning.
     */
    private final RxBus<Boolean> addReviewAction = new RxBus<>();

    public ReviewsAdapter(Context context, ShopDetailsModel shopDetails, List<ReviewModel> reviews, boolean isFullText) {
        this.context = context;
        this.shopDetails = shopDetails;
        this.reviews = reviews;
        this.isFullText = isFullText;
    }

    /**
     * Replaces the list without notifying; the caller has to call a notify method.
     */
    public void setReviews(List<ReviewModel> reviews) {
        this.reviews = reviews;
    }

    public void setShopDetails(ShopDetailsModel shopDetails) {
        this.shopDetails = shopDetails;
    }

    public Observable<Boolean> getAddReviewAction() {
        return addReviewAction.toObservable();
    }

    /**
     * The add row needs shop details, at least one order, no counted review of the user, and no
     * review in the list with getMy() equal to 1. For example, 2 orders and 0 reviews give true
     * until the user's own review is loaded, then false; null details give false.
     */
    private boolean canAddReview() {
        if (shopDetails == null || shopDetails.getShopDetails().getMyOrders() <= 0
                || shopDetails.getShopDetails().getMyReviews() > 0) {
            return false;
        }
        // Scans the whole list, and runs on every getItemCount, getItemViewType and bind call.
        for (ReviewModel review : reviews) {
            if (review.getMy() == 1) return false;
        }
        return true;
    }

    private int headerCount() {
        return canAddReview() ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With the add row shown, position 0 is the add row and position 1 the first review.
        return position < headerCount() ? ADD_REVIEW_TYPE : REVIEW_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ADD_REVIEW_TYPE) {
            View view = inflater.inflate(R.layout.item_add_review, parent, false);
            // The listener is set once when the view is made, since the add row binds no data.
            view.setOnClickListener(v -> addReviewAction.send(true));
            // An empty anonymous holder is enough because this row is never bound.
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return new ReviewViewHolder(inflater.inflate(R.layout.item_review, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The add row is skipped; reviews are read at position minus the header, so position 1
        // reads the first review when the add row is shown.
        if (holder instanceof ReviewViewHolder) {
            ((ReviewViewHolder) holder).init(reviews.get(position - headerCount()));
        }
    }

    @Override
    public int getItemCount() {
        // For example, 10 reviews and a shown add row give 11 rows.
        return reviews.size() + headerCount();
    }

    class ReviewViewHolder extends RecyclerView.ViewHolder {
        private final ImageView avatar;
        private final TextView name;
        private final TextView date;
        private final RatingBar rating;
        private final TextView text;
        private final TextView answer;

        ReviewViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            name = itemView.findViewById(R.id.name);
            date = itemView.findViewById(R.id.date);
            rating = itemView.findViewById(R.id.rating);
            text = itemView.findViewById(R.id.text);
            answer = itemView.findViewById(R.id.answer);
        }

        void init(ReviewModel review) {
            name.setText(review.getAuthor());
            date.setText(review.getDate() != null ? Utils.formatDate(review.getDate()) : "");
            rating.setRating(review.getRating());
            text.setText(review.getText());
            // Full text lifts the line limit; the short form stops at three lines and ends in an
            // ellipsis.
            text.setMaxLines(isFullText ? Integer.MAX_VALUE : SHORT_TEXT_LINES);
            text.setEllipsize(isFullText ? null : TextUtils.TruncateAt.END);
            boolean hasAnswer = !TextUtils.isEmpty(review.getAnswer());
            // The answer shows only in full-text mode and when not empty, but its text is set in
            // every case.
            answer.setVisibility(hasAnswer && isFullText ? View.VISIBLE : View.GONE);
            answer.setText(review.getAnswer());
            // Cleared first so a recycled row does not keep the previous review's avatar while a
            // new one loads or when the review has none.
            avatar.setImageDrawable(null);
            if (!TextUtils.isEmpty(review.getAvatar())) {
                // The review's avatar value is a path appended to the reviews avatar directory.
                Utils.loadRemoteAvatar(context, avatar, ShopUtils.REVIEWS_AVATAR_DIRECTORY + review.getAvatar());
            }
        }
    }
}
