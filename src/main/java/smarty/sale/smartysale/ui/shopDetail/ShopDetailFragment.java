/*
 * Shows one shop. It has a header with logo, cashback, refund, rating and review count, in either
 * a phone or a tablet variant, and detail sections for description, tariffs, coupons and reviews.
 * onCreate injects and rejects early link launches, and onCreateView wires the toolbar and the
 * three list adapters before handing the presenter either a link id or the ShopModel argument.
 * When init(shop) arrives, it stores shop, fills the header and asks for details. initDetails then
 * stores shopDetails and fills the sections. The click handlers and onAddReview read both fields,
 * so they rely on that order.
 */
package smarty.sale.smartysale.ui.shopDetail;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalsalin.sale.smartysale.model.shop.CouponModel;
import com.dalsalin.sale.smartysale.model.shop.ReviewModel;
import com.dalsalin.sale.smartysale.model.shop.ShopDetailsModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;
import com.dalsalin.sale.smartysale.model.shop.TariffModel;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.addReview.AddReviewDialog;
import smarty.sale.smartysale.ui.authorization.AuthorizationActivity;
import smarty.sale.smartysale.ui.reviews.ReviewsActivity;
import smarty.sale.smartysale.ui.reviews.ReviewsAdapter;
import smarty.sale.smartysale.ui.shopCoupons.ShopCouponsActivity;
import smarty.sale.smartysale.ui.web.WebShopActivity;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.utils.shop.ShopUtils;

public class ShopDetailFragment extends MvpBaseFragment implements ShopDetailView {
    /**
     * Names the fragment argument holding the ShopModel; it is the same string the activity uses
     * for its intent extra.
     */
    private static final String SHOP_KEY = "shop";

    /**
     * The query parameter of a shop link that carries the numeric shop id.
     */
    private static final String SCHEME_ID_PARAMETER = "id";

    @Inject
    PrefStorage prefStorage;
    /**
     * Filled by Moxy through the presenters binder, so it must not be private.
     */
    @InjectPresenter
    ShopDetailPresenter shopDetailPresenter;

    @BindView(R.id.favorite_fab)
    FloatingActionButton favoriteFab;

    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.logoProgressBar)
    ProgressBar logoProgressBar;
    @BindView(R.id.noActionCashBack)
    TextView noActionCashBack;
    @BindView(R.id.cashBack)
    TextView cashBack;
    @BindView(R.id.rating)
    RatingBar rating;
    @BindView(R.id.refund)
    TextView refund;
    @BindView(R.id.reviewCount)
    TextView reviewCount;
    @BindView(R.id.reviewsInListCount)
    TextView reviewsInListCount;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.fullDescription)
    TextView fullDescription;
    @BindView(R.id.goToShop)
    Button goToShop;
    @BindView(R.id.goToShopExtraSpace)
    Space goToShopExtraSpace;
    @BindView(R.id.errorContainer)
    LinearLayout errorContainer;
    @BindView(R.id.loadProgressBar)
    ProgressBar loadProgressBar;
    @BindView(R.id.tariffsContainer)
    RecyclerView tariffsContainer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sectionsNestedScrollView)
    NestedScrollView sectionsScrollView;
    @BindView(R.id.couponsCount)
    TextView couponsCount;
    @BindView(R.id.couponsContainer)
    RecyclerView couponsContainer;
    @BindView(R.id.allShopCoupons)
    Button allShopCoupons;
    @BindView(R.id.reviewsContainer)
    RecyclerView reviewsContainer;
    @BindView(R.id.moreReviews)
    Button moreReviews;
    @BindView(R.id.tryAgain)
    TextView tryAgain;
    @BindView(R.id.shop_info_phone)
    LinearLayout shopInfoPhone;
    @BindView(R.id.shop_info_tablet)
    LinearLayout shopInfoTablet;

    // TABLET
    @BindView(R.id.logoTablet)
    ImageView logoTablet;
    @BindView(R.id.logoProgressBarTablet)
    ProgressBar logoProgressBarTablet;
    @BindView(R.id.noActionCashBackTablet)
    TextView noActionCashBackTablet;
    @BindView(R.id.cashBackTablet)
    TextView cashBackTablet;
    @BindView(R.id.refundTablet)
    TextView refundTablet;
    @BindView(R.id.ratingTablet)
    RatingBar ratingTablet;
    @BindView(R.id.reviewCountTablet)
    TextView reviewCountTablet;

    // PHONE && TABLET
    @BindView(R.id.aboutSection)
    LinearLayout aboutSection;
    @BindView(R.id.sectionsContainer)
    LinearLayout sectionsContainer;
    @BindView(R.id.couponsSection)
    LinearLayout couponsSection;
    @BindView(R.id.reviewsSection)
    LinearLayout reviewsSection;

    private TariffsAdapter tariffsAdapter;
    private CouponsAdapter couponsAdapter;
    private ReviewsAdapter reviewsAdapter;
    /**
     * Captured in onCreateView; init writes the shop title to it.
     */
    private ActionBar actionBar;

    /**
     * Read once in onCreate. It selects which header views initShopInfo fills, and whether tariffs
     * always show and how the all-coupons button acts.
     */
    private boolean isTablet;
    /**
     * Tablet-only expand state of the coupon list; false means only the first MAX_ITEMS_COUNT
     * coupons are listed.
     */
    private boolean isCouponsExpanded;

    /**
     * Phones show tariffs only above this count: 1 tariff hides the list, 2 show it. Tablets
     * always show it.
     */
    private static final int TARIFFS_COUNT_FOR_SHOW_IN_DETAILS = 1;
    /**
     * Coupons listed before expanding: with 5 coupons, 3 are shown and toggleCoupons adds the
     * other 2.
     */
    private static final int MAX_ITEMS_COUNT = 3;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_shop_detail;
    }

    @Override
    protected int getProgressID() {
        // No progress view id is given; loading is shown through loadProgressBar in showProgress
        // and hideProgress.
        return 0;
    }

    /**
     * Set only by init with a non-null shop, and null until then.
     */
    private ShopModel shop;
    /**
     * Set by initDetails; moreReviewsClick, allShopsCoupons, toggleCoupons and onAddReview all
     * read it.
     */
    private ShopDetailsModel shopDetails;

    @SuppressWarnings("ConstantConditions")
    public static ShopDetailFragment newInstance(final ShopModel shop) {
        final Bundle bundle = new Bundle();
        // Kept in the arguments bundle so it is restored with the fragment; onCreateView reads it
        // back for non-link launches.
        bundle.putSerializable(SHOP_KEY, shop);
        final ShopDetailFragment shopDetailFragment = new ShopDetailFragment();
        shopDetailFragment.setArguments(bundle);
        return shopDetailFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run first because prefStorage is read just below.
        BaseApplication.getAppComponent().inject(this);
        if (isShopIntent(requireActivity().getIntent())) {
            // A shop link opened before the app's first loading has completed closes the activity
            // instead of showing the shop.
            if (!prefStorage.getFirstLoadingIsCompleted()) {
                requireActivity().finish();
            }
        }
        isTablet = requireContext().getResources().getBoolean(R.bool.isTablet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound view fields are used right after this call, so the base class must already
        // have inflated getLayoutID's layout.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ShopDetailActivity shopDetailActivity = (ShopDetailActivity) getActivity();
        shopDetailActivity.setSupportActionBar(toolbar);
        // Top padding equal to the status bar height keeps the toolbar's contents clear of the
        // status bar.
        toolbar.setPadding(0, Utils.getStatusBarHeight(getActivity()), 0, 0);
        if ((actionBar = shopDetailActivity.getSupportActionBar()) != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> getActivity().finish());

        // Phones get the phone header and the bottom go-to-shop button. Tablets hide both and show
        // the tablet header, which has its own button handled by goToShopTabletClick.
        if (isTablet) {
            shopInfoPhone.setVisibility(View.GONE);
            shopInfoTablet.setVisibility(View.VISIBLE);
            goToShop.setVisibility(View.GONE);
            goToShopExtraSpace.setVisibility(View.GONE);
        } else {
            shopInfoPhone.setVisibility(View.VISIBLE);
            shopInfoTablet.setVisibility(View.GONE);
            goToShop.setVisibility(View.VISIBLE);
            goToShopExtraSpace.setVisibility(View.VISIBLE);
        }

        RecyclerView.LayoutManager tariffsLayoutManager = new LinearLayoutManager(getActivity());
        // Auto-measure with nested scrolling turned off lets each list take its full height inside
        // the outer NestedScrollView instead of scrolling on its own.
        tariffsLayoutManager.setAutoMeasureEnabled(true);
        tariffsContainer.setLayoutManager(tariffsLayoutManager);
        tariffsContainer.setHasFixedSize(true);
        tariffsContainer.setNestedScrollingEnabled(false);
        tariffsAdapter = new TariffsAdapter(getActivity(), new ArrayList<>());
        tariffsContainer.setAdapter(tariffsAdapter);

        RecyclerView.LayoutManager reviewsLayoutManager = new LinearLayoutManager(getActivity());
        reviewsLayoutManager.setAutoMeasureEnabled(true);
        reviewsContainer.setLayoutManager(reviewsLayoutManager);
        reviewsContainer.setNestedScrollingEnabled(false);
        reviewsContainer.setHasFixedSize(true);
        reviewsContainer.setNestedScrollingEnabled(false);
        reviewsAdapter = new ReviewsAdapter(getContext(), null, new ArrayList<>(), false);
        // The add-review item opens AddReviewDialog for shop.getId(), so it depends on init having
        // stored shop; the dialog's result returns through ShopDetailActivity.onAddReview. The
        // subscription is held in getDisposables.
        getDisposables().add(reviewsAdapter.getAddReviewAction().subscribe(i -> {
            AddReviewDialog.newInstance(shop.getId()).show(
                    getFragmentManager(),
                    AddReviewDialog.TAG
            );
        }));
        reviewsContainer.setAdapter(reviewsAdapter);

        RecyclerView.LayoutManager couponsLayoutManager = new LinearLayoutManager(getActivity());
        couponsLayoutManager.setAutoMeasureEnabled(true);
        couponsContainer.setLayoutManager(couponsLayoutManager);
        couponsContainer.setNestedScrollingEnabled(false);
        couponsAdapter = new CouponsAdapter(getActivity(), new ArrayList<>(), couponsContainer);
        // Coupon taps call the presenter's goToShop with that coupon. The first animation event
        // installs a CHANGING LayoutTransition on sectionsContainer and couponsSection; the null
        // checks stop later events from replacing them, so later size changes of the coupon list
        // animate.
        getDisposables().addAll(couponsAdapter.getGoToShopAction().subscribe(coupon -> shopDetailPresenter.goToShop(coupon)),
                couponsAdapter.getAnimationAction().subscribe(i -> {
                    if (sectionsContainer.getLayoutTransition() == null) {
                        LayoutTransition layoutTransition = new LayoutTransition();
                        layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
                        sectionsContainer.setLayoutTransition(layoutTransition);
                    }
                    if (couponsSection.getLayoutTransition() == null) {
                        LayoutTransition layoutTransition = new LayoutTransition();
                        layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
                        couponsSection.setLayoutTransition(layoutTransition);
                    }
                }));
        couponsContainer.setAdapter(couponsAdapter);

        // A link without a numeric "id" parameter closes the screen.
        if (isShopIntent(requireActivity().getIntent())) {
            int id;
            try {
                // For example, id=42 gives init(42). A missing parameter yields null, which
                // parseInt also rejects with NumberFormatException, so the presenter is never
                // initialised.
                id = Integer.parseInt(requireActivity().getIntent().getData().getQueryParameter(SCHEME_ID_PARAMETER));
            } catch (NumberFormatException e) {
                requireActivity().finish();
                return view;
            }
            shopDetailPresenter.init(id);
        } else {
            // Normal launch: the presenter gets the ShopModel that newInstance put in the
            // arguments.
            shopDetailPresenter.init((ShopModel) requireArguments().getSerializable(SHOP_KEY));
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Until init has stored a shop nothing is logged here; init logs its own view event when
        // the shop arrives.
        if (shop != null) {
            shopDetailPresenter.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle -> {
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, shop.getTitle());
            });
        }
    }

    private boolean isShopIntent(final Intent intent) {
        final String action = intent.getAction();
        final Uri data = intent.getData();
        // A link counts only with data present, a host equal to the shopHost string, and the
        // ACTION_VIEW action.
        return data != null &&
                data.getHost().equals(getString(R.string.shopHost)) &&
                !Utils.isEmpty(action) &&
                action.equals(Intent.ACTION_VIEW);
    }

    @Override
    public void init(final ShopModel shop) {
        // A null shop is ignored and leaves the screen unchanged.
        if (shop != null) {
            this.shop = shop;
            initFavoriteFab(shop);
            // The listener reads the favorite flag of the captured shop to pick add or delete,
            // then repaints the button from that shop's flag as it stands after the presenter
            // call.
            favoriteFab.setOnClickListener(v -> {
                if (shop.getFavorite() == 1) {
                    shopDetailPresenter.deleteFromFavorite(shop);
                } else {
                    shopDetailPresenter.addToFavorite(shop);
                }
                initFavoriteFab(shop);
            });
            actionBar.setTitle(shop.getTitle());
            initShopInfo();
            shopDetailPresenter.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle -> {
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, shop.getTitle());
            });
        }
    }

    @SuppressLint("SetTextI18n")
    private void initShopInfo() {
        // Starts from the phone header views; on tablets each is swapped for its Tablet twin, so
        // the rest of the method fills whichever header is visible.
        TextView mNoActionCashBack = noActionCashBack;
        TextView mCashBack = cashBack;
        TextView mRefund = refund;
        ImageView mLogo = logo;
        ProgressBar mLogoProgressBar = logoProgressBar;
        RatingBar mRating = rating;
        TextView mReviewCount = reviewCount;

        if (isTablet) {
            mNoActionCashBack = noActionCashBackTablet;
            mCashBack = cashBackTablet;
            mRefund = refundTablet;
            mLogo = logoTablet;
            mLogoProgressBar = logoProgressBarTablet;
            mRating = ratingTablet;
            mReviewCount = reviewCountTablet;
        }
        mReviewCount.setText(String.valueOf(shop.getReviewsCount()));
        // The plain number written here is later replaced by the formatted text from initReviews.
        reviewsInListCount.setText(String.valueOf(shop.getReviewsCount()));
        // OR-ing keeps the existing paint flags and adds strike-through; this crossed-out figure
        // is shown only when a promo cashback exists.
        mNoActionCashBack.setPaintFlags(mNoActionCashBack.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ShopUtils.loadShopLogo(getActivity(), mLogo, shop, mLogoProgressBar);
        // Utils.getCountString chooses one of three refund strings from daysHold.
        mRefund.setText(Utils.getCountString(requireContext(), shop.getDaysHold(), R.string.refund1, R.string.refund2_4, R.string.refund5_0));
        mRating.setRating(shop.getRating());
        if (shop.getCashBackPromo() > 0) {
            mNoActionCashBack.setVisibility(View.VISIBLE);
            mNoActionCashBack.setText(ShopUtils.getNoActionCashBack(getActivity(), shop));
        } else {
            mNoActionCashBack.setVisibility(View.GONE);
        }
        mCashBack.setText(ShopUtils.getCashBack(getContext(), shop));
        // Details are requested from here, after shop and the header are set.
        shopDetailPresenter.loadShopDetails();
    }

    public void initFavoriteFab(final ShopModel shop) {
        // Only the value 1 counts as favorite; any other value gets the default colour and icon.
        if (shop.getFavorite() == 1) {
            favoriteFab.setBackgroundTintList(
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.pink))
            );
            favoriteFab.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.drawer_menu_favorites_white)
            );
        } else {
            favoriteFab.setBackgroundTintList(
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.fabColor))
            );
            favoriteFab.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.drawer_menu_favorites));
        }
    }

    @Override
    public void initDetails(ShopDetailsModel shopDetails) {
        // A successful load hides the error container that handleError shows.
        errorContainer.setVisibility(View.GONE);
        this.shopDetails = shopDetails;
        aboutSection.setVisibility(View.VISIBLE);
        description.setText(shopDetails.getShopDetails().getDesc());
        fullDescription.setText(Utils.fromHtml(shopDetails.getShopDetails().getFullDesc()));
        // The full description is parsed from HTML, and LinkMovementMethod makes links inside it
        // clickable.
        fullDescription.setMovementMethod(LinkMovementMethod.getInstance());
        initTariffs(shopDetails.getTariffs());
        initCoupons(shopDetails.getCoupons());
        initReviews(shopDetails.getReviews());

        // Posted so it runs after the new sections are laid out; filling them can leave the scroll
        // view scrolled down, and this resets it to the top.
        sectionsScrollView.post(() -> {
            if (sectionsScrollView.getScrollY() != 0) {
                sectionsScrollView.scrollTo(sectionsScrollView.getScrollX(), 0);
            }
        });
    }

    @Override
    public void browse(final String url) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The URL opens in another activity in a new task, and this screen closes straight after.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        requireActivity().finish();
    }

    private void initTariffs(List<TariffModel> tariffs) {
        if (isTablet || tariffs.size() > TARIFFS_COUNT_FOR_SHOW_IN_DETAILS) {
            tariffsContainer.setVisibility(View.VISIBLE);
            tariffsAdapter.setShop(shop);
            tariffsAdapter.setTariffs(tariffs);
            tariffsAdapter.notifyDataSetChanged();
        } else {
            tariffsContainer.setVisibility(View.GONE);
        }
    }

    private void initCoupons(List<CouponModel> coupons) {
        // With no coupons nothing is touched, so couponsSection keeps its layout visibility.
        if (coupons.size() > 0) {
            couponsSection.setVisibility(View.VISIBLE);
            couponsCount.setText(getString(R.string.couponsCount, coupons.size()));
            // With up to 3 coupons, all are listed and the all-coupons button is hidden. With
            // more, the first 3 are listed and the button stays; on tablets it gets a down arrow
            // for expanding in place.
            if (coupons.size() <= MAX_ITEMS_COUNT) {
                allShopCoupons.setVisibility(View.GONE);
                couponsAdapter.setCoupons(coupons);
            } else {
                couponsAdapter.setCoupons(coupons.subList(0, MAX_ITEMS_COUNT));
                if (isTablet) {
                    allShopCoupons.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_arrow_blue_down, 0);
                }
            }
            couponsAdapter.notifyDataSetChanged();
        }
    }

    private void initReviews(List<ReviewModel> reviews) {
        reviewsSection.setVisibility(View.VISIBLE);
        reviewsInListCount.setText(getString(R.string.reviewsCount, shop.getReviewsCount()));
        // The more-reviews button is hidden once every review is in the list; for example, a count
        // of 2 with 2 loaded. Nothing here makes it visible again.
        if (shop.getReviewsCount() <= reviews.size()) {
            moreReviews.setVisibility(View.GONE);
        }
        reviewsAdapter.setReviews(reviews);
        reviewsAdapter.setShopDetails(shopDetails);
        reviewsAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.moreReviews)
    public void moreReviewsClick() {
        startActivity(ReviewsActivity.getIntent(getActivity(), shop, shopDetails));
    }

    @OnClick(R.id.allShopCoupons)
    public void allShopsCoupons() {
        // Tablets expand the list in place, while phones open the full ShopCouponsActivity.
        if (isTablet) {
            toggleCoupons();
        } else {
            startActivity(ShopCouponsActivity.getIntent(getActivity(), shop, shopDetails));
        }
    }

    private void toggleCoupons() {
        // With 5 coupons, expanding sets all 5 and reports 2 inserted at position 3; collapsing
        // sets the first 3 and reports 2 removed from position 3. It is reached only through the
        // all-coupons button, which stays visible only when there are more than 3 coupons.
        isCouponsExpanded = !isCouponsExpanded;
        List<CouponModel> coupons = shopDetails.getCoupons();
        if (isCouponsExpanded) {
            couponsAdapter.setCoupons(coupons);
            couponsAdapter.notifyItemRangeInserted(MAX_ITEMS_COUNT, coupons.size() - MAX_ITEMS_COUNT);
            allShopCoupons.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_arrow_blue_up, 0);
            allShopCoupons.setText(getString(R.string.lessCoupons));
        } else {
            couponsAdapter.setCoupons(coupons.subList(0, MAX_ITEMS_COUNT));
            couponsAdapter.notifyItemRangeRemoved(MAX_ITEMS_COUNT, coupons.size() - MAX_ITEMS_COUNT);
            allShopCoupons.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_arrow_blue_down, 0);
            allShopCoupons.setText(getString(R.string.allShopCoupons));
        }
    }

    @OnClick(R.id.goToShop)
    public void goToShopClick() {
        goToShop();
    }

    @OnClick(R.id.goToShopTablet)
    public void goToShopTabletClick() {
        goToShop();
    }

    private void goToShop() {
        shopDetailPresenter.goToShop();
    }

    @OnClick(R.id.tryAgain)
    public void onTryAgainClick() {
        shopDetailPresenter.tryAgain();
    }

    @Override
    public void showProgress() {
        loadProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        loadProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void goToAuthorization() {
        startActivity(AuthorizationActivity.getIntent(getActivity()));
    }

    @Override
    public void goToWebShop(ShopModel shop, CouponModel coupon) {
        // A custom URL launched by the presenter takes priority; only when it reports false does
        // WebShopActivity open with the shop and coupon.
        boolean launched = shopDetailPresenter.launchCustomUrl(requireActivity(), shop, coupon);
        if (launched) return;
        Intent intent = WebShopActivity.newIntentWithCoupon(getActivity(), shop, coupon);
        startActivity(intent);
    }

    @Override
    public void handleError() {
        // The error container holds the tryAgain control, which asks the presenter to retry.
        errorContainer.setVisibility(View.VISIBLE);
    }

    public void onAddReview(final ReviewModel review) {
        // The new review goes at the front so it appears first, and initReviews then refreshes the
        // list and its count; this needs shopDetails to have been loaded.
        shopDetails.getReviews().add(0, review);
        initReviews(shopDetails.getReviews());
    }

    @NonNull
    @Override
    public String getAnalyticsName() {
        return getString(R.string.analytics_shop_detail);
    }
}
