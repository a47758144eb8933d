/*
 * Connects the view fields of a ShopItemHolder to the widgets inside a row layout, and clears them
 * again. The constructor finds each view by resource id under source and casts it to the field's
 * declared type. Every lookup is required, so a missing id or a mismatched widget type fails at
 * once. unbind drops the holder reference first and then nulls all the fields, leaving the holder
 * without any view references.
 */
package smarty.sale.smartysale.ui.shops.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.widgets.AutofitTextView;
import smarty.sale.smartysale.widgets.CircleProgressBar;
import smarty.sale.smartysale.widgets.SwipeLayout;

public class ShopItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private ShopItemHolder target;

  /**
   * source must be the root view that contains every listed id. The assignments run in order, so
   * the first missing id stops the rest.
   */
  public ShopItemHolder_ViewBinding(ShopItemHolder target, View source) {
    this.target = target;

    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingBar.class);
    target.cashBack = Utils.findRequiredViewAsType(source, R.id.cashBack, "field 'cashBack'", AutofitTextView.class);
    target.reviewCount = Utils.findRequiredViewAsType(source, R.id.reviewCount, "field 'reviewCount'", TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.logoLayout = Utils.findRequiredViewAsType(source, R.id.logoLayout, "field 'logoLayout'", FrameLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    target.inShopLayout = Utils.findRequiredViewAsType(source, R.id.in_shop_layout, "field 'inShopLayout'", LinearLayout.class);
    target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.inShopProgressBar, "field 'circleProgressBar'", CircleProgressBar.class);
    target.inFavoritesLayout = Utils.findRequiredViewAsType(source, R.id.in_favorites_layout, "field 'inFavoritesLayout'", LinearLayout.class);
    target.favorite = Utils.findRequiredViewAsType(source, R.id.favorite, "field 'favorite'", ImageView.class);
    target.inFavoriteImage = Utils.findRequiredViewAsType(source, R.id.inFavoriteImage, "field 'inFavoriteImage'", ImageView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bg_layout, "field 'bgLayout'", FrameLayout.class);
    target.inFavoriteImageFull = Utils.findRequiredViewAsType(source, R.id.inFavoriteImageFull, "field 'inFavoriteImageFull'", ImageView.class);
    target.flyFavorite = Utils.findRequiredViewAsType(source, R.id.fly_favorite, "field 'flyFavorite'", ImageView.class);
    target.heartLayout = Utils.findRequiredViewAsType(source, R.id.heart_layout, "field 'heartLayout'", FrameLayout.class);
    target.logoProgressBar = Utils.findRequiredViewAsType(source, R.id.logoProgressBar, "field 'logoProgressBar'", ProgressBar.class);
    // shopCard is bound as well because the holder's fly animation uses its position.
    target.shopCard = Utils.findRequiredViewAsType(source, R.id.shopCard, "field 'shopCard'", CardView.class);
    target.actionBanner = Utils.findRequiredViewAsType(source, R.id.actionBanner, "field 'actionBanner'", FrameLayout.class);
    target.actionValue = Utils.findRequiredViewAsType(source, R.id.actionValue, "field 'actionValue'", TextView.class);
    target.noActionCashBack = Utils.findRequiredViewAsType(source, R.id.noActionCashBack, "field 'noActionCashBack'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopItemHolder target = this.target;
    // Calling unbind twice throws, so owners must release each binding only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the widgets be collected even if the holder outlives its views. Any
    // holder method that touches them afterwards would hit a NullPointerException.
    target.shopName = null;
    target.rating = null;
    target.cashBack = null;
    target.reviewCount = null;
    target.category = null;
    target.logo = null;
    target.logoLayout = null;
    target.swipeLayout = null;
    target.inShopLayout = null;
    target.circleProgressBar = null;
    target.inFavoritesLayout = null;
    target.favorite = null;
    target.inFavoriteImage = null;
    target.bgLayout = null;
    target.inFavoriteImageFull = null;
    target.flyFavorite = null;
    target.heartLayout = null;
    target.logoProgressBar = null;
    target.shopCard = null;
    target.actionBanner = null;
    target.actionValue = null;
    target.noActionCashBack = null;
  }
}
