/*
 * Connects views in the shop-detail layout to fields of ShopDetailFragment and routes clicks on
 * five of those views to fragment methods. The constructor does all the lookup and listener wiring
 * in one pass, and unbind later undoes both. They share the target reference and the five saved
 * click views. unbind may only run once per binding; a second call throws.
 */
package smarty.sale.smartysale.ui.shopDetail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import smarty.sale.smartysale.R;

public class ShopDetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null target is how a repeated unbind is detected.
   */
  private ShopDetailFragment target;

  /**
   * Each of the five saved views (this one and the four below) is kept only so unbind can detach
   * its click listener.
   */
  private View allShopCouponsView;

  private View moreReviewsView;

  private View tryAgainView;

  private View goToShopView;

  private View goToShopTabletView;

  public ShopDetailFragment_ViewBinding(final ShopDetailFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, or only a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.favoriteFab = Utils.findRequiredViewAsType(source, R.id.favorite_fab, "field 'favoriteFab'", FloatingActionButton.class);
    target.noActionCashBack = Utils.findRequiredViewAsType(source, R.id.noActionCashBack, "field 'noActionCashBack'", TextView.class);
    target.cashBack = Utils.findRequiredViewAsType(source, R.id.cashBack, "field 'cashBack'", TextView.class);
    target.refund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'refund'", TextView.class);
    target.reviewCount = Utils.findRequiredViewAsType(source, R.id.reviewCount, "field 'reviewCount'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.logoProgressBar = Utils.findRequiredViewAsType(source, R.id.logoProgressBar, "field 'logoProgressBar'", ProgressBar.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingBar.class);
    // Both the phone and the tablet variants are looked up as required, so the inflated layout
    // must contain every one of these ids, tablet ones included, or binding fails here.
    target.noActionCashBackTablet = Utils.findRequiredViewAsType(source, R.id.noActionCashBackTablet, "field 'noActionCashBackTablet'", TextView.class);
    target.cashBackTablet = Utils.findRequiredViewAsType(source, R.id.cashBackTablet, "field 'cashBackTablet'", TextView.class);
    target.refundTablet = Utils.findRequiredViewAsType(source, R.id.refundTablet, "field 'refundTablet'", TextView.class);
    target.logoTablet = Utils.findRequiredViewAsType(source, R.id.logoTablet, "field 'logoTablet'", ImageView.class);
    target.logoProgressBarTablet = Utils.findRequiredViewAsType(source, R.id.logoProgressBarTablet, "field 'logoProgressBarTablet'", ProgressBar.class);
    target.ratingTablet = Utils.findRequiredViewAsType(source, R.id.ratingTablet, "field 'ratingTablet'", RatingBar.class);
    target.reviewCountTablet = Utils.findRequiredViewAsType(source, R.id.reviewCountTablet, "field 'reviewCountTablet'", TextView.class);
    target.tariffsContainer = Utils.findRequiredViewAsType(source, R.id.tariffsContainer, "field 'tariffsContainer'", RecyclerView.class);
    target.loadProgressBar = Utils.findRequiredViewAsType(source, R.id.loadProgressBar, "field 'loadProgressBar'", ProgressBar.class);
    target.aboutSection = Utils.findRequiredViewAsType(source, R.id.aboutSection, "field 'aboutSection'", LinearLayout.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.fullDescription = Utils.findRequiredViewAsType(source, R.id.fullDescription, "field 'fullDescription'", TextView.class);
    target.sectionsContainer = Utils.findRequiredViewAsType(source, R.id.sectionsContainer, "field 'sectionsContainer'", LinearLayout.class);
    target.couponsSection = Utils.findRequiredViewAsType(source, R.id.couponsSection, "field 'couponsSection'", LinearLayout.class);
    target.couponsContainer = Utils.findRequiredViewAsType(source, R.id.couponsContainer, "field 'couponsContainer'", RecyclerView.class);
    target.couponsCount = Utils.findRequiredViewAsType(source, R.id.couponsCount, "field 'couponsCount'", TextView.class);
    // The view is fetched once and used both as the field and as the click source, so the
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.allShopCoupons, "field 'allShopCoupons' and method 'allShopsCoupons'");
    target.allShopCoupons = Utils.castView(view, R.id.allShopCoupons, "field 'allShopCoupons'", Button.class);
    allShopCouponsView = view;
    // ButterKnife's debouncing listener ignores further clicks until the pending one has been
    // handled on the main thread, so a double tap calls allShopsCoupons once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allShopsCoupons();
      }
    });
    target.reviewsSection = Utils.findRequiredViewAsType(source, R.id.reviewsSection, "field 'reviewsSection'", LinearLayout.class);
    target.reviewsContainer = Utils.findRequiredViewAsType(source, R.id.reviewsContainer, "field 'reviewsContainer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.moreReviews, "field 'moreReviews' and method 'moreReviewsClick'");
    target.moreReviews = Utils.castView(view, R.id.moreReviews, "field 'moreReviews'", Button.class);
    moreReviewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreReviewsClick();
      }
    });
    target.errorContainer = Utils.findRequiredViewAsType(source, R.id.errorContainer, "field 'errorContainer'", LinearLayout.class);
    // Bound as a TextView rather than a Button; any view type can carry the click listener.
    view = Utils.findRequiredView(source, R.id.tryAgain, "field 'tryAgain' and method 'onTryAgainClick'");
    target.tryAgain = Utils.castView(view, R.id.tryAgain, "field 'tryAgain'", TextView.class);
    tryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryAgainClick();
      }
    });
    target.reviewsInListCount = Utils.findRequiredViewAsType(source, R.id.reviewsInListCount, "field 'reviewsInListCount'", TextView.class);
    target.shopInfoPhone = Utils.findRequiredViewAsType(source, R.id.shop_info_phone, "field 'shopInfoPhone'", LinearLayout.class);
    target.shopInfoTablet = Utils.findRequiredViewAsType(source, R.id.shop_info_tablet, "field 'shopInfoTablet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.goToShop, "field 'goToShop' and method 'goToShopClick'");
    target.goToShop = Utils.castView(view, R.id.goToShop, "field 'goToShop'", Button.class);
    goToShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToShopClick();
      }
    });
    target.goToShopExtraSpace = Utils.findRequiredViewAsType(source, R.id.goToShopExtraSpace, "field 'goToShopExtraSpace'", Space.class);
    // The field name differs from the layout id, which is sectionsNestedScrollView.
    target.sectionsScrollView = Utils.findRequiredViewAsType(source, R.id.sectionsNestedScrollView, "field 'sectionsScrollView'", NestedScrollView.class);
    // This view gets only a click listener and no fragment field, so its description mentions just
    // the method.
    view = Utils.findRequiredView(source, R.id.goToShopTablet, "method 'goToShopTabletClick'");
    goToShopTabletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToShopTabletClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShopDetailFragment target = this.target;
    // Guards against a second unbind, after which target and the saved views would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fragment outlive its view hierarchy without holding the
    // old views.
    target.toolbar = null;
    target.favoriteFab = null;
    target.noActionCashBack = null;
    target.cashBack = null;
    target.refund = null;
    target.reviewCount = null;
    target.logo = null;
    target.logoProgressBar = null;
    target.rating = null;
    target.noActionCashBackTablet = null;
    target.cashBackTablet = null;
    target.refundTablet = null;
    target.logoTablet = null;
    target.logoProgressBarTablet = null;
    target.ratingTablet = null;
    target.reviewCountTablet = null;
    target.tariffsContainer = null;
    target.loadProgressBar = null;
    target.aboutSection = null;
    target.description = null;
    target.fullDescription = null;
    target.sectionsContainer = null;
    target.couponsSection = null;
    target.couponsContainer = null;
    target.couponsCount = null;
    target.allShopCoupons = null;
    target.reviewsSection = null;
    target.reviewsContainer = null;
    target.moreReviews = null;
    target.errorContainer = null;
    target.tryAgain = null;
    target.reviewsInListCount = null;
    target.shopInfoPhone = null;
    target.shopInfoTablet = null;
    target.goToShop = null;
    target.goToShopExtraSpace = null;
    target.sectionsScrollView = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the fragment, reachable.
    allShopCouponsView.setOnClickListener(null);
    allShopCouponsView = null;
    moreReviewsView.setOnClickListener(null);
    moreReviewsView = null;
    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
    goToShopView.setOnClickListener(null);
    goToShopView = null;
    goToShopTabletView.setOnClickListener(null);
    goToShopTabletView = null;
  }
}
