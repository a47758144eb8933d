/*
 * Binds each ReviewAndShop to a row showing the shop's logo and name and the review's rating,
 * date, text and answer. The list is held by reference: setShopAndReview swaps it and pushes the
 * new size onto an RxBus, which getOnSizeChange exposes as an Observable. Row views are looked up
 * once per ReviewViewHolder and reused on each bind.
 */
package smarty.sale.smartysale.ui.account.myReviews;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.sale.smartysale.model.ReviewAndShop;
import com.dalsalin.sale.smartysale.model.shop.ReviewModel;

import io.reactivex.Observable;

import java.util.List;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.utils.rx.RxBus;
import smarty.sale.smartysale.utils.shop.ShopUtils;

/**
 * The user's reviews, each with the shop it is about. Every new list reports its size through
 * getOnSizeChange.
 */
public class MyReviewsAdapter extends RecyclerView.Adapter<MyReviewsAdapter.ReviewViewHolder> {

    private Activity activity;
    private List<ReviewAndShop> reviews;
    /**
     * Created together with the adapter, so every Observable from getOnSizeChange reads the same
     * bus.
     */
    private RxBus<Integer> onSizeChange = new RxBus<>();

    public MyReviewsAdapter(Activity activity, List<ReviewAndShop> reviews) {
        this.activity = activity;
        this.reviews = reviews;
    }

    @NonNull
    @Override
    public ReviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false, because RecyclerView attaches the row itself.
        return new ReviewViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_my_review, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewViewHolder holder, int position) {
        ReviewAndShop reviewAndShop = reviews.get(position);
        ReviewModel review = reviewAndShop.getReview();
        // The logo load gets the row's progress bar as well as the image view.
        ShopUtils.loadShopLogo(activity, holder.shopLogo, reviewAndShop.getShop(), holder.shopLogoProgressBar);
        holder.shopName.setText(reviewAndShop.getShop().getTitle());
        holder.rating.setRating(review.getRating());
        holder.date.setText(Utils.getDate(review.getDate()));
        holder.text.setText(review.getText());
        // The shop's reply, when there is one, is shown under the review.
        holder.answer.setText(review.getAnswer());
        // Visibility is set on every bind in both directions. A recycled row that hid an answer
        // shows the next one, and a row that showed an answer hides it when the new review has
        // none. A null or empty answer both count as none.
        holder.answer.setVisibility(TextUtils.isEmpty(review.getAnswer()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    public void setShopAndReview(List<ReviewAndShop> reviews) {
        this.reviews = reviews;
        // Sends the new size: a list of 3 gives subscribers 3, and an empty list gives 0.
        onSizeChange.send(reviews.size());
    }

    public Observable<Integer> getOnSizeChange() {
        return onSizeChange.toObservable();
    }

    /**
     * Holds the row's views, looked up once at creation so that binding does no view searches.
     */
    static class ReviewViewHolder extends RecyclerView.ViewHolder {
        ImageView shopLogo;
        ProgressBar shopLogoProgressBar;
        TextView shopName;
        RatingBar rating;
        TextView date;
        TextView text;
        TextView answer;

        ReviewViewHolder(View itemView) {
            super(itemView);
            shopLogo = itemView.findViewById(R.id.shopLogo);
            shopLogoProgressBar = itemView.findViewById(R.id.shopLogoProgressBar);
            shopName = itemView.findViewById(R.id.shopName);
            rating = itemView.findViewById(R.id.rating);
            date = itemView.findViewById(R.id.date);
            text = itemView.findViewById(R.id.text);
            answer = itemView.findViewById(R.id.answer);
        }
    }
}
