/*
 * Renders one shop row with a swipeable card: init copies a ShopModel into the bound views, and
 * swipes or taps on the revealed side panels either open the shop or toggle the favorite through
 * the presenter. The swipe callbacks registered in initSwipe use the swipe percent to drive the
 * panel offsets, the shop progress ring and the heart's fade. When a presenter call returns false,
 * the user is sent to AuthorizationActivity and nothing else changes. The model is shared by the
 * click handlers and the favorite logic, so init must run before any listener fires, and a
 * favorite toggle changes the model only after the presenter accepts it.
 */
package smarty.sale.smartysale.ui.shops.holder;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import java.util.Locale;

import smarty.sale.smartysale.BindViewHolder;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.authorization.AuthorizationActivity;
import smarty.sale.smartysale.ui.shops.AbstractShopPresenter;
import smarty.sale.smartysale.utils.rx.RxBus;
import smarty.sale.smartysale.utils.shop.ShopUtils;
import smarty.sale.smartysale.widgets.AutofitTextView;
import smarty.sale.smartysale.widgets.CircleProgressBar;
import smarty.sale.smartysale.widgets.SwipeLayout;

public class ShopItemHolder extends BindViewHolder {
    @BindView(R.id.shopCard)
    CardView shopCard;
    @BindView(R.id.shopName)
    TextView shopName;
    @BindView(R.id.rating)
    RatingBar rating;
    @BindView(R.id.cashBack)
    AutofitTextView cashBack;
    @BindView(R.id.reviewCount)
    TextView reviewCount;
    @BindView(R.id.category)
    TextView category;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.logoLayout)
    FrameLayout logoLayout;
    @BindView(R.id.swipeLayout)
    SwipeLayout swipeLayout;
    @BindView(R.id.in_shop_layout)
    LinearLayout inShopLayout;
    @BindView(R.id.inShopProgressBar)
    CircleProgressBar circleProgressBar;
    @BindView(R.id.in_favorites_layout)
    LinearLayout inFavoritesLayout;
    @BindView(R.id.favorite)
    ImageView favorite;
    @BindView(R.id.inFavoriteImage)
    ImageView inFavoriteImage;
    @BindView(R.id.bg_layout)
    FrameLayout bgLayout;
    @BindView(R.id.inFavoriteImageFull)
    ImageView inFavoriteImageFull;
    @BindView(R.id.fly_favorite)
    ImageView flyFavorite;
    @BindView(R.id.heart_layout)
    FrameLayout heartLayout;
    @BindView(R.id.logoProgressBar)
    ProgressBar logoProgressBar;
    @BindView(R.id.actionBanner)
    FrameLayout actionBanner;
    @BindView(R.id.actionValue)
    TextView actionValue;
    @BindView(R.id.noActionCashBack)
    TextView noActionCashBack;

    /**
     * Distance scale read once from an integer resource. Panel offsets are this value times the
     * swipe or close percent, e.g. 40 at 0.5 gives 20.
     */
    private final int TRANSITION_COUNTER;

    /**
     * Current row data, replaced by each init and read by the click handlers and the favorite
     * toggle.
     */
    private ShopModel model;
    private Activity activity;
    /**
     * Bus on which a plain tap on the card publishes the bound model.
     */
    private RxBus<ShopModel> shopCardClick;
    private AbstractShopPresenter presenter;

    public ShopItemHolder(Activity activity, View itemView, RxBus<ShopModel> shopCardClick, AbstractShopPresenter presenter) {
        super(itemView);
        this.activity = activity;
        this.shopCardClick = shopCardClick;
        this.presenter = presenter;
        // Strike-through is added once here, and the flag stays on the view across later init
        // calls, so the regular cash-back shown beside a promo is always crossed out.
        noActionCashBack.setPaintFlags(noActionCashBack.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        TRANSITION_COUNTER = activity.getResources().getInteger(R.integer.swipe_transition_counter);
    }

    /**
     * Rebinds every view to model. It can be called again for another shop because swipe state,
     * background visibility, listeners and heart state are all set afresh here.
     */
    public void init(ShopModel model) {
        this.model = model;
        swipeLayout.reset();
        // The swipe background stays hidden until onBeginSwipe shows it.
        bgLayout.setVisibility(View.GONE);
        shopName.setText(model.getTitle());
        rating.setRating(model.getRating());

        initCashBack(model);

        // Spaces become non-breaking spaces so a multi-word category does not wrap between its
        // words; a null category falls back to the supermarket label.
        category.setText(model.getCategoryName() != null
                ? model.getCategoryName().replace(" ", "\u00A0")
                : activity.getString(R.string.supermarket));

        initSwipe(model);

        reviewCount.setText(String.valueOf(model.getReviewsCount()));

        inShopLayout.setOnClickListener(view -> goInShop());

        initFavoriteHeart();

        ShopUtils.loadShopLogo(activity, logo, model, logoProgressBar);
    }

    /**
     * Shows the promo banner and the crossed-out regular cash-back only when the promo is
     * positive; zero or negative hides both. The main cash-back text is set in either case.
     */
    private void initCashBack(ShopModel shop) {
        float promo = shop.getCashBackPromo();
        if (promo > 0) {
            actionBanner.setVisibility(View.VISIBLE);
            // Whole promos drop the decimal part and others keep it, so 5.0 shows as "+5%" and 2.5
            // as "+2.5%".
            actionValue.setText("+" + (promo == (int) promo
                    ? String.format(Locale.US, "%d", (int) promo)
                    : String.format(Locale.US, "%s", promo))
                    + "%");
            noActionCashBack.setVisibility(View.VISIBLE);
            noActionCashBack.setText(ShopUtils.getNoActionCashBack(activity, shop));
        } else {
            actionBanner.setVisibility(View.GONE);
            noActionCashBack.setVisibility(View.GONE);
        }
        cashBack.setText(ShopUtils.getCashBack(activity, shop));
    }

    /**
     * Restores the resting heart state: both small hearts visible, the flying copy hidden, and the
     * logo badge and full heart shown only when the favorite flag is exactly 1. It also runs as
     * the end action of the fly animation, by which time the flag has already been flipped.
     */
    private void initFavoriteHeart() {
        inFavoriteImage.setVisibility(View.VISIBLE);
        inFavoriteImageFull.setVisibility(View.VISIBLE);
        flyFavorite.setVisibility(View.GONE);
        favorite.setVisibility(model.getFavorite() == 1 ? View.VISIBLE : View.INVISIBLE);
        inFavoriteImageFull.setAlpha(model.getFavorite() == 1 ? 1f : 0f);
        inFavoritesLayout.setOnClickListener((v) -> handleFavoriteClick());
    }

    private void handleFavoriteClick() {
        swipeLayout.closeSwipe();
        changeFavoriteStatus();
    }

    /**
     * Toggles the flag on the model only when the presenter reports success. A false return opens
     * the authorization screen and leaves the flag untouched. A flag of 0 means not a favorite;
     * any other value takes the delete branch.
     */
    private void changeFavoriteStatus() {
        if (model.getFavorite() == 0) {
            if (presenter.addShopToFavorites(model)) {
                // The animation starts before the flag is set, but its end action runs 500 ms
                // later and so already sees favorite 1.
                playHeartFlyAnimation();
                model.setFavorite(1);
            } else {
                activity.startActivity(AuthorizationActivity.getIntent(activity));
            }
        } else {
            if (presenter.deleteShopFromFavorites(model)) {
                playHeartHideAnimation();
                model.setFavorite(0);
            } else {
                activity.startActivity(AuthorizationActivity.getIntent(activity));
            }
        }
    }

    /**
     * A false result from the presenter is taken as needing sign-in and opens the authorization
     * screen.
     */
    private void goInShop() {
        if (!presenter.goToShop(model)) {
            activity.startActivity(AuthorizationActivity.getIntent(activity));
        }
    }

    private void playHeartFlyAnimation() {
        // Adding each view's x and y inside its parent along the nesting chain gives the small
        // heart's position in their common ancestor. The flying copy is placed there before the
        // real hearts are hidden.
        flyFavorite.setX(bgLayout.getX() + inFavoritesLayout.getX() + heartLayout.getX() + inFavoriteImage.getX());
        flyFavorite.setY(bgLayout.getY() + inFavoritesLayout.getY() + heartLayout.getY() + inFavoriteImage.getY());
        flyFavorite.setVisibility(View.VISIBLE);
        inFavoriteImage.setVisibility(View.INVISIBLE);
        inFavoriteImageFull.setVisibility(View.INVISIBLE);

        // The target is computed the same way for the favorite badge on the logo. The copy slides
        // there over 500 ms, and initFavoriteHeart then restores the normal layout.
        final float animationX = swipeLayout.getX() + shopCard.getX() + logoLayout.getX() + favorite.getX();
        final float animationY = swipeLayout.getY() + shopCard.getY() + logoLayout.getY() + favorite.getY();

        flyFavorite.animate()
                .translationY(animationY)
                .translationX(animationX)
                .setDuration(500)
                .withEndAction(() -> initFavoriteHeart())
                .start();
    }

    /**
     * Fades the badge out over 500 ms, then hides it and restores full alpha so that showing it
     * after a later add does not leave it transparent.
     */
    private void playHeartHideAnimation() {
        favorite.animate().alpha(0f).setDuration(500).withEndAction(() -> {
            favorite.setVisibility(View.INVISIBLE);
            favorite.setAlpha(1f);
        }).start();
    }

    /**
     * The listener captures this model argument, which init also stores in the field, so both
     * refer to the same shop until the next init replaces the listener.
     */
    private void initSwipe(ShopModel model) {
        swipeLayout.setOnSwipeListener(new SwipeLayout.OnSwipeListener() {
            @Override
            public void onBeginSwipe(SwipeLayout swipeLayout, boolean moveToRight) {
                bgLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSwipeToAction(SwipeLayout swipeLayout, float swipePercent, boolean moveToRight) {
                if (moveToRight) {
                    // Offset and progress grow with the swipe: at 0.42 the ring shows 42 and the
                    // panel moves 0.42 times TRANSITION_COUNTER.
                    inShopLayout.setTranslationX(TRANSITION_COUNTER * swipePercent);
                    circleProgressBar.setProgress((int) (swipePercent * 100), false);
                } else {
                    // Left swipes move the favorite panel the other way, hence the negated
                    // percent.
                    inFavoritesLayout.setTranslationX(TRANSITION_COUNTER * -swipePercent);
                    // The full heart fades toward the state the swipe would produce: at 0.3 it is
                    // 0.7 opaque for a favorite and 0.3 otherwise.
                    inFavoriteImageFull.setAlpha(model.getFavorite() != 0 ? 1 - swipePercent : swipePercent);
                }
            }

            @Override
            public void onCloseAnimation(SwipeLayout swipeLayout, float closePercent, boolean moveToRight) {
                if (moveToRight) {
                    // While the card springs back, the panels follow closePercent on the same
                    // scale, so they retreat with it.
                    inShopLayout.setTranslationX(TRANSITION_COUNTER * closePercent);
                } else {
                    inFavoritesLayout.setTranslationX(TRANSITION_COUNTER * -closePercent);
                }
            }

            @Override
            public void onActionSwiped(SwipeLayout swipeLayout, boolean moveToRight) {
                if (moveToRight) {
                    goInShop();
                    // The ring is emptied after opening the shop so the next right swipe starts
                    // from zero.
                    circleProgressBar.setProgress(0, false);
                } else {
                    changeFavoriteStatus();
                }
            }

            @Override
            public void onSwipeClicked(SwipeLayout swipeLayout) {
                // A tap without a swipe publishes the model captured in initSwipe to subscribers
                // of the bus.
                shopCardClick.send(model);
            }

            @Override
            public void onPositionChanged(float percent, SwipeLayout.SwipeDirection direction) {
                // Only the panel on the side being revealed is shown. A percent of zero, or a sign
                // that does not match the direction, leaves visibility as it was.
                if (direction == SwipeLayout.SwipeDirection.RIGHT && percent > 0) {
                    inShopLayout.setVisibility(View.VISIBLE);
                    inFavoritesLayout.setVisibility(View.INVISIBLE);
                } else if (direction == SwipeLayout.SwipeDirection.LEFT && percent < 0) {
                    inShopLayout.setVisibility(View.INVISIBLE);
                    inFavoritesLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
