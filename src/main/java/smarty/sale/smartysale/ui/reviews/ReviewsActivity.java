/*
 * Shows the reviews of the shop passed in the intent, growing one shared list as the presenter
 * delivers pages. The scroll listener asks for the next page near the bottom, and the presenter
 * drops the call while a load runs or after an empty page. A review written in AddReviewDialog
 * comes back through onAddReview and goes to the top. The go-to-shop button goes through the
 * presenter, which sends guests to authorization and others to the shop, opened by a custom URL
 * when launchCustomUrl succeeds and in WebShopActivity otherwise.
 */
package smarty.sale.smartysale.ui.reviews;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalin.sale.smartysale.model.shop.ReviewModel;
import com.dalsalin.sale.smartysale.model.shop.ShopDetailsModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseActivity;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.addReview.AddReviewDialog;
import smarty.sale.smartysale.ui.authorization.AuthorizationActivity;
import smarty.sale.smartysale.ui.web.WebShopActivity;
import smarty.sale.smartysale.utils.Utils;

/**
 * All reviews of one shop, loaded page by page while scrolling, with the shop's "go to shop"
 * button and, for customers of the shop, a row to write a review.
 */
public class ReviewsActivity extends MvpBaseActivity implements ReviewsView, AddReviewDialog.AddReviewListener {

    /**
     * Extra keys shared by getIntent and onCreate; both objects are read back with
     * getSerializableExtra.
     */
    private static final String SHOP_KEY = "shop";
    private static final String SHOP_DETAILS_KEY = "shop_details";
    /**
     * The next page is asked for when the last visible row is this close to the end.
     */
    private static final int LOAD_THRESHOLD = 3;

    @InjectPresenter
    ReviewsPresenter reviewsPresenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.goToShop)
    Button goToShop;

    /**
     * The same list object is handed to the adapter, so additions here show once the adapter is
     * notified.
     */
    private final List<ReviewModel> reviews = new ArrayList<>();
    private ReviewsAdapter reviewsAdapter;
    private ShopModel shop;

    public static Intent getIntent(Context context, ShopModel shop, ShopDetailsModel shopDetails) {
        Intent intent = new Intent(context, ReviewsActivity.class);
        intent.putExtra(SHOP_KEY, shop);
        intent.putExtra(SHOP_DETAILS_KEY, shopDetails);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reviews;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Top padding equal to the status bar height keeps the toolbar's content below the status
        // bar.
        toolbar.setPadding(0, Utils.getStatusBarHeight(this), 0, 0);
        toolbar.setNavigationOnClickListener(v -> finish());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        reviewsAdapter = new ReviewsAdapter(this,
                (ShopDetailsModel) getIntent().getSerializableExtra(SHOP_DETAILS_KEY), reviews, true);
        // Uses the shop field that init fills, so init has to have run before the add row is
        // tapped.
        reviewsAdapter.getAddReviewAction().subscribe(o -> AddReviewDialog.newInstance(shop.getId())
                .show(getSupportFragmentManager(), AddReviewDialog.TAG));
        recyclerView.setAdapter(reviewsAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls count. With 20 rows, a last visible row of 17 gives 17 >=
                // 20 - 3 and asks for a page; calls made while a page is loading are dropped by
                // the presenter.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition()
                        >= reviewsAdapter.getItemCount() - LOAD_THRESHOLD) {
                    reviewsPresenter.loadNextPage();
                }
            }
        });

        // Comes last, so the adapter and scroll listener are in place when the first page arrives.
        reviewsPresenter.init((ShopModel) getIntent().getSerializableExtra(SHOP_KEY));
    }

    @OnClick(R.id.goToShop)
    public void onGoToShopClick() {
        reviewsPresenter.goToShop();
    }

    /**
     * Called by the presenter; the stored shop is what the add-review dialog gets its id from.
     */
    @Override
    public void init(ShopModel shopModel) {
        shop = shopModel;
        toolbar.setTitle(shopModel.getTitle());
        // The subtitle shows the shop model's total review count, not the number loaded so far.
        toolbar.setSubtitle(getString(R.string.reviewsCount, shopModel.getReviewsCount()));
    }

    @Override
    public void addReviewsInAdapter(List<ReviewModel> newReviews) {
        // Pages are appended in arrival order; notifying the whole set also lets the adapter
        // decide again whether it shows the add row.
        reviews.addAll(newReviews);
        reviewsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddReview(ReviewModel review) {
        // Index 0 puts the new review first; if its getMy() is 1, canAddReview turns false and the
        // add row disappears.
        reviews.add(0, review);
        reviewsAdapter.notifyDataSetChanged();
    }

    @Override
    public void goToAuthorization() {
        startActivity(AuthorizationActivity.getIntent(this));
    }

    @Override
    public void goToWebShop(ShopModel shopModel) {
        // When launchCustomUrl returns false, the shop opens in the in-app web page instead.
        if (!reviewsPresenter.launchCustomUrl(this, shopModel)) {
            startActivity(WebShopActivity.newIntent(this, shopModel));
        }
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }
}
