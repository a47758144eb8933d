/*
 * Feeds a dashboard RecyclerView whose adapter position 0 is always a header; position i + 1 shows
 * list entry i of shops. Null entries in that list are placeholders. setShops inserts one per shop
 * block and records the block under its adapter position, and a trailing null is shown as a
 * footer. getItemViewType picks the kind (1 header, 2 footer, 4 block, 0 plain shop),
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it from shops or
 * shopsBlocks. Clicks inside holders are pushed onto RxBus fields, which callers subscribe to
 * through the get methods.
 */
package smarty.sale.smartysale.ui.dashboard;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalin.sale.smartysale.model.ImageModel;
import com.dalsalin.sale.smartysale.model.SliderImagesModel;
import com.dalsalin.sale.smartysale.model.SliderModel;
import com.dalsalin.sale.smartysale.model.shop.ShopBlockModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;
import com.dalsalin.sale.smartysale.model.user.AuthType;
import com.dalsalin.sale.smartysale.model.user.User;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BindViewHolder;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.RateDialogFragment;
import smarty.sale.smartysale.dialogs.feedbackRate.FeedbackRateDialog;
import smarty.sale.smartysale.ui.shops.AbstractShopPresenter;
import smarty.sale.smartysale.ui.shops.block.BlockShopsItemHolder;
import smarty.sale.smartysale.ui.shops.holder.SimpleShopItemHolder;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.utils.rx.RxBus;

public class DashboardShopsAdapter extends RecyclerView.Adapter {

    /**
     * The rate banner needs a launch count strictly greater than this, so it can first appear on
     * the fourth recorded launch.
     */
    private static final int MIN_LAUNCH_COUNT_FOR_RATE_BANNER = 3;

    private final FragmentActivity activity;
    private final AbstractShopPresenter presenter;
    /**
     * Each bus carries one kind of click out of the holders. Header and footer holders send
     * directly, shopCardClick and viewAllClick go into the shop holders' constructors, and
     * sliderClickAction goes to SlidersAdapter.
     */
    private final RxBus<Boolean> categoryClick = new RxBus<>();
    private final RxBus<Boolean> earnWithUsBannerClick = new RxBus<>();
    private final RxBus<Boolean> closeEarnWithUsBannerClick = new RxBus<>();
    private final RxBus<ShopModel> shopCardClick = new RxBus<>();
    private final RxBus<ShopBlockModel> viewAllClick = new RxBus<>();
    private final RxBus<Boolean> tryAgainClick = new RxBus<>();
    private final RxBus<SliderModel> sliderClickAction = new RxBus<>();

    /**
     * Set by the injection call at the start of the constructor. HeaderHolder reads auth type,
     * launch count, user and banner flags from it and writes the rate-banner-clicked flag.
     */
    @Inject PrefStorage prefStorage;

    /**
     * Entry i is shown at adapter position i + 1; a null entry is a block placeholder or the
     * trailing footer marker.
     */
    private List<ShopModel> shops;

    /**
     * Keyed by adapter position rather than list index, because getItemViewType and
     * onBindViewHolder receive adapter positions.
     */
    private final Map<Integer, ShopBlockModel> shopsBlocks = new HashMap<>();

    /**
     * showError and hideError change only this flag; the footer shows the new state when it is
     * next bound.
     */
    private boolean isWithError;

    private List<SliderModel> sliders = new ArrayList<>();

    DashboardShopsAdapter(FragmentActivity activity, ArrayList<ShopModel> shops, AbstractShopPresenter presenter) {
        BaseApplication.getAppComponent().inject(this);
        this.activity = activity;
        this.shops = shops;
        this.presenter = presenter;
    }

    /**
     * Adopts the given list and changes it in place. For each block, in order, it inserts a null
     * placeholder after that block's shopsBefore shops, counted from the previous placeholder, and
     * maps the block to the placeholder's adapter position. Example: shopsBefore 2 then 3 gives
     * count 3, null at index 2, block at position 3; then count 7, null at index 6, block at
     * position 7. Too few shops before a block makes List.add throw IndexOutOfBoundsException.
     */
    void setShops(List<ShopModel> shops, List<ShopBlockModel> shopsBlocksList) {
        this.shops = shops;
        int count = 0;
        for (ShopBlockModel item : shopsBlocksList) {
            // Each block moves past its shops and its own placeholder.
            count += item.getShopsBefore() + 1;
            // List index count - 1 is adapter position count, since the header shifts every entry
            // by one.
            shops.add(count - 1, null);
            shopsBlocks.put(count, item);
        }
    }

    /**
     * Contents are replaced in place, so the list object handed to each HeaderHolder's
     * SlidersAdapter is still the one this field holds.
     */
    void setSliders(List<SliderModel> sliders) {
        this.sliders.clear();
        this.sliders.addAll(sliders);
    }

    /**
     * Null is accepted too; a null appended last becomes the footer entry that getItemViewType and
     * isLastShopIsFooter detect.
     */
    void addShop(ShopModel shopModel) {
        shops.add(shopModel);
    }

    boolean isLastShopIsFooter() {
        // False on an empty list; otherwise true exactly when the last entry is null.
        return (shops.size() > 0 && shops.get(shops.size() - 1) == null);
    }

    void showError() {
        isWithError = true;
    }

    void hideError() {
        isWithError = false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // These numbers must match those returned by getItemViewType; any other value, including
        // 0, builds a plain shop holder.
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_dashboard_header, parent, false);
            return new HeaderHolder(view, sliders);
        } else if (viewType == 2) {
            return new FooterItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shops_footer, parent, false));
        } else if (viewType == 4) {
            return new BlockShopsItemHolder(activity,
                    shopCardClick,
                    viewAllClick,
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_block_shops, parent, false));
        }
        return new SimpleShopItemHolder(activity, LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_item_shop_simple, parent, false), shopCardClick, presenter);
    }

    Observable<Boolean> getCategoryClick() {
        return categoryClick.toObservable();
    }

    Observable<Boolean> getEarnWithUsClick() {
        return earnWithUsBannerClick.toObservable();
    }

    Observable<Boolean> getCloseEarnWithUsClick() {
        return closeEarnWithUsBannerClick.toObservable();
    }

    Observable<SliderModel> getSliderClickObservable() {
        return sliderClickAction.toObservable();
    }

    Observable<ShopModel> getShopCardClick() {
        return shopCardClick.toObservable();
    }

    Observable<ShopBlockModel> getViewAllClick() {
        return viewAllClick.toObservable();
    }

    Observable<Boolean> getTryAgainClickAction() {
        return tryAgainClick.toObservable();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Plain shops read the list at position - 1, blocks read shopsBlocks at the adapter
        // position itself, and the header and footer read adapter state.
        if (holder instanceof SimpleShopItemHolder) {
            //first item always header
            ((SimpleShopItemHolder) holder).init(shops.get(position - 1));
        } else if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).init();
        } else if (holder instanceof FooterItemHolder) {
            ((FooterItemHolder) holder).init();
        } else if (holder instanceof BlockShopsItemHolder) {
            ((BlockShopsItemHolder) holder).init(shopsBlocks.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return shops.size() + 1;//our list + header
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else if (shops.size() == position && shops.get(position - 1) == null) {
            return 2;
        } else if (shopsBlocks.containsKey(position)) {
            return 4;
        }
        return 0;
    }

    /**
     * Header row with the slider pager, a block title with a categories button, and at most one of
     * two banners. The rate banner leads from a like/dislike question to a rate panel or a
     * feedback panel.
     */
    class HeaderHolder extends BindViewHolder {

        @BindView(R.id.slider_view_pager) ViewPager2 sliderViewPager;
        @BindView(R.id.earnWithUsBanner) CardView earnWithUsBanner;
        @BindView(R.id.rateBanner) CardView rateBanner;
        @BindView(R.id.doYouLikeSmartySaleContent) LinearLayout doYouLikeSmartySaleContent;
        @BindView(R.id.rateContent) LinearLayout rateContent;
        @BindView(R.id.tellWhatWrongContent) LinearLayout tellWhatWrongContent;
        @BindView(R.id.blockTitle) TextView blockTitle;
        @BindView(R.id.blockAction) Button blockAction;

        private final SlidersAdapter slidersAdapter;

        HeaderHolder(View view, List<SliderModel> sliders) {
            super(view);
            // One sliders adapter is made per holder; every bind reuses it and initSlider only
            // reattaches it.
            slidersAdapter = new SlidersAdapter(sliders, sliderClickAction);
        }

        /**
         * Rebuilds the whole header on every bind; setOnClickListener replaces the category
         * listener rather than adding another.
         */
        public void init() {
            initSlider();
            blockTitle.setText(R.string.topStores);
            blockAction.setText(R.string.categories);
            blockAction.setOnClickListener(v -> {
                categoryClick.send(true);
            });
            initBanners();
        }

        /**
         * Saving the clicked flag means later initBanners calls skip the rate banner, whichever
         * answer was chosen.
         */
        @OnClick(R.id.like)
        void onLikeClick() {
            doYouLikeSmartySaleContent.setVisibility(View.GONE);
            rateContent.setVisibility(View.VISIBLE);
            prefStorage.saveRateBannerClicked(true);
        }

        @OnClick(R.id.dontLike)
        void onDontLikeClick() {
            doYouLikeSmartySaleContent.setVisibility(View.GONE);
            tellWhatWrongContent.setVisibility(View.VISIBLE);
            prefStorage.saveRateBannerClicked(true);
        }
        /**
         * The follow-up buttons rerun initBanners. Because like or dontLike already saved the
         * clicked flag, the rate banner stays hidden and the earn banner shows unless it was
         * closed.
         */
        @OnClick(R.id.dontRate)
        void onDontRateClick() {
            initBanners();
        }
        @OnClick(R.id.dontTell)
        void onDontTellClick() {
            initBanners();
        }
        @OnClick(R.id.tell)
        void onTellClick() {
            // The banners are reset first, then the feedback dialog opens on the activity.
            initBanners();
            new FeedbackRateDialog().show(activity);
        }
        @OnClick(R.id.rate)
        void onRateClick() {
            initBanners();
            new RateDialogFragment().show(activity);
        }

        private void initSlider() {
            // Sizing uses only the first slider's images; with no sliders the pager is just
            // hidden.
            if (sliders != null && sliders.size() > 0) {
                sliderViewPager.setVisibility(View.VISIBLE);
                int orientation = Utils.getOrientation(activity);
                SliderImagesModel images = sliders.get(0).getImages();
                ImageModel landscape = images.getLandscape();
                // Portrait always uses the portrait height. Landscape uses the landscape height
                // when that image exists and otherwise falls back to portrait, so a missing
                // landscape image gives the portrait height in both orientations.
                int pageHeight = orientation == Configuration.ORIENTATION_PORTRAIT ?
                        images.getPortrait().getSize().getHeight() : (landscape != null ? landscape.getSize().getHeight()
                        : images.getPortrait().getSize().getHeight());

                final int pageMarginPx = activity.getResources().getDimensionPixelOffset(R.dimen.slider_margin);
                ViewGroup.LayoutParams params = sliderViewPager.getLayoutParams();
                // The height is taken as is from the image size, then requestLayout applies the
                // changed params.
                params.height = pageHeight;
                sliderViewPager.requestLayout();
                sliderViewPager.setAdapter(slidersAdapter);
                // With clipping off, pages can be drawn past the pager's padding and bounds.
                sliderViewPager.setClipToPadding(false);
                sliderViewPager.setClipChildren(false);
                // Keeps as many offscreen pages as there are sliders, with a floor of 1.
                sliderViewPager.setOffscreenPageLimit(Math.max(sliders.size(), 1));
                sliderViewPager.setPageTransformer(new SlidersPageTransformer(pageMarginPx));
            } else {
                sliderViewPager.setVisibility(View.GONE);
            }
        }

        private void initBanners() {
            // Both banners are hidden first, so at most one is visible afterwards.
            earnWithUsBanner.setVisibility(View.GONE);
            rateBanner.setVisibility(View.GONE);
            boolean isGuest = prefStorage.loadAuthType() == AuthType.GUEST;
            int launchCount = prefStorage.loadLaunchCount();
            final User user = prefStorage.getUser();
            boolean isRateBannerClicked = prefStorage.loadRateBannerClicked();
            // The rate banner needs a non-guest user, no earlier rate answer, launchCount above 3
            // and at least one payout; getPayouts is called only after the first three checks
            // pass. Example: a signed-in user on launch 4 with 1 payout sees it; on launch 3 they
            // get the earn banner instead, unless it was closed.
            if (!isGuest && !isRateBannerClicked && launchCount > MIN_LAUNCH_COUNT_FOR_RATE_BANNER && user.getPayouts() > 0) {
                rateBanner.setVisibility(View.VISIBLE);
            } else if (!prefStorage.loadEarnWithUsBannerClosed()) {
                earnWithUsBanner.setVisibility(View.VISIBLE);
            }
        }

        @OnClick(R.id.earnWithUsBanner)
        void onEarnWithUsClick() {
            earnWithUsBannerClick.send(true);
        }

        @OnClick(R.id.closeEarnWithUsBanner)
        void onCloseEarnWithUsClick() {
            // Hides the banner at once for this holder; whatever else closing means is left to
            // subscribers of getCloseEarnWithUsClick.
            earnWithUsBanner.setVisibility(View.GONE);
            closeEarnWithUsBannerClick.send(true);
        }
    }

    /**
     * Footer row for a trailing null entry; it shows the error panel with a retry button while
     * isWithError is set.
     */
    class FooterItemHolder extends BindViewHolder {

        @BindView(R.id.errorContainer) LinearLayout errorContainer;
        @BindView(R.id.tryAgain) TextView tryAgain;

        FooterItemHolder(View view) {
            super(view);
        }

        public void init() {
            errorContainer.setVisibility(isWithError ? View.VISIBLE : View.GONE);
        }

        @OnClick(R.id.tryAgain)
        void onTryAgainClick() {
            tryAgainClick.send(true);
        }
    }
}
