/*
 * Renders a shop row like ShopItemHolder but without the heart animations. init sets up the swipe,
 * cash-back text, logo and favorite state, and swipes or taps open the shop or toggle the favorite
 * through the presenter. Cash-back formatting and the card-tap bus come from BaseShopItemHolder,
 * reached through initCashBack and getShopCardClick. When the presenter returns false, the
 * authorization screen opens instead. The model field and the swipe listener are replaced together
 * on each init, so the callbacks act on the most recently bound shop.
 */
package smarty.sale.smartysale.ui.shops.holder;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.authorization.AuthorizationActivity;
import smarty.sale.smartysale.ui.shops.AbstractShopPresenter;
import smarty.sale.smartysale.utils.rx.RxBus;
import smarty.sale.smartysale.utils.shop.ShopUtils;
import smarty.sale.smartysale.widgets.CircleProgressBar;
import smarty.sale.smartysale.widgets.SwipeLayout;

public class SimpleShopItemHolder extends BaseShopItemHolder {
    @BindView(R.id.swipeLayout)
    SwipeLayout swipeLayout;
    @BindView(R.id.in_shop_layout)
    LinearLayout inShopLayout;
    @BindView(R.id.inShopProgressBar)
    CircleProgressBar circleProgressBar;
    @BindView(R.id.in_favorites_layout)
    LinearLayout inFavoritesLayout;
    @BindView(R.id.bg_layout)
    FrameLayout bgLayout;
    @BindView(R.id.inFavoriteImageFull)
    ImageView inFavoriteImageFull;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.logoProgressBar)
    ProgressBar logoProgressBar;

    /**
     * Scale for panel offsets, read from the same integer resource that ShopItemHolder uses. The
     * offset is this value times the swipe percent.
     */
    private final int TRANSITION_COUNTER;

    private AbstractShopPresenter presenter;
    private ShopModel model;
    private Activity activity;

    public SimpleShopItemHolder(Activity activity, View itemView, RxBus<ShopModel> shopCardClick, AbstractShopPresenter presenter) {
        // The base class receives the activity and the bus; only the presenter and activity are
        // kept here for the swipe and click handlers.
        super(activity, shopCardClick, itemView);
        this.activity = activity;
        this.presenter = presenter;
        TRANSITION_COUNTER = activity.getResources().getInteger(R.integer.swipe_transition_counter);
    }

    public void init(ShopModel model) {
        this.model = model;
        // Clears any swipe position left by a previously bound shop before the new data is shown,
        // and keeps the background hidden until a swipe begins.
        swipeLayout.reset();
        bgLayout.setVisibility(View.GONE);

        // The cash-back views are looked up here rather than bound as fields, and are passed to
        // the shared formatting in the base class.
        initCashBack(model,
                itemView.findViewById(R.id.noActionCashBack),
                itemView.findViewById(R.id.cashBack));

        initSwipe(model);

        inShopLayout.setOnClickListener(view -> goInShop());

        initFavoriteHeart();

        ShopUtils.loadShopLogo(activity, logo, model, logoProgressBar);
    }

    /**
     * Only the full heart's opacity reflects the flag here: 1 for a favorite and 0 otherwise. This
     * row has no badge and no flying heart.
     */
    private void initFavoriteHeart() {
        inFavoriteImageFull.setAlpha(model.getFavorite() == 1 ? 1f : 0f);
        inFavoritesLayout.setOnClickListener((v) -> handleFavoriteClick());
    }

    private void handleFavoriteClick() {
        swipeLayout.closeSwipe();
        changeFavoriteStatus();
    }

    /**
     * Flips the flag only when the presenter accepts the change. A false return opens the
     * authorization screen and leaves the flag as it was.
     */
    private void changeFavoriteStatus() {
        if (model.getFavorite() == 0) {
            if (presenter.addShopToFavorites(model)) {
                model.setFavorite(1);
            } else {
                activity.startActivity(AuthorizationActivity.getIntent(activity));
            }
        } else {
            if (presenter.deleteShopFromFavorites(model)) {
                model.setFavorite(0);
            } else {
                activity.startActivity(AuthorizationActivity.getIntent(activity));
            }
        }
    }

    /**
     * A false return from goToShop is treated as needing sign-in.
     */
    private void goInShop() {
        if (!presenter.goToShop(model)) {
            activity.startActivity(AuthorizationActivity.getIntent(activity));
        }
    }

    private void initSwipe(ShopModel model) {
        swipeLayout.setOnSwipeListener(new SwipeLayout.OnSwipeListener() {
            @Override
            public void onBeginSwipe(SwipeLayout swipeLayout, boolean moveToRight) {
                bgLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSwipeToAction(SwipeLayout swipeLayout, float swipePercent, boolean moveToRight) {
                if (moveToRight) {
                    // At swipePercent 0.42 the ring shows 42 and the panel moves 0.42 times
                    // TRANSITION_COUNTER.
                    inShopLayout.setTranslationX(TRANSITION_COUNTER * swipePercent);
                    circleProgressBar.setProgress((int) (swipePercent * 100), false);
                } else {
                    inFavoritesLayout.setTranslationX(TRANSITION_COUNTER * -swipePercent);
                    // For a favorite the full heart fades out as the swipe grows, otherwise it
                    // fades in; at 0.3 that gives 0.7 or 0.3.
                    inFavoriteImageFull.setAlpha(model.getFavorite() != 0 ? 1 - swipePercent : swipePercent);
                }
            }

            @Override
            public void onCloseAnimation(SwipeLayout swipeLayout, float closePercent, boolean moveToRight) {
                if (moveToRight) {
                    inShopLayout.setTranslationX(TRANSITION_COUNTER * closePercent);
                } else {
                    inFavoritesLayout.setTranslationX(TRANSITION_COUNTER * -closePercent);
                }
            }

            @Override
            public void onActionSwiped(SwipeLayout swipeLayout, boolean moveToRight) {
                if (moveToRight) {
                    goInShop();
                    // Emptying the ring after the action makes the next right swipe start at zero.
                    circleProgressBar.setProgress(0, false);
                } else {
                    changeFavoriteStatus();
                }
            }

            @Override
            public void onSwipeClicked(SwipeLayout swipeLayout) {
                // The bus comes from the base class, which received it in the constructor.
                getShopCardClick().send(model);
            }

            @Override
            public void onPositionChanged(float percent, SwipeLayout.SwipeDirection direction) {
                // Shows only the panel on the side being revealed. A percent of zero, or a sign
                // that does not match the direction, changes nothing.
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
