/*
 * Binds the views of one shop list item to a SimpleShopItemHolder and releases them again. The
 * constructor looks up each view in source by its layout id and assigns it to the matching holder
 * field. unbind clears the same fields and may run only once for each binding.
 */
package smarty.sale.smartysale.ui.shops.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.widgets.CircleProgressBar;
import smarty.sale.smartysale.widgets.SwipeLayout;

public class SimpleShopItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, which marks the binding as spent.
   */
  private SimpleShopItemHolder target;

  public SimpleShopItemHolder_ViewBinding(SimpleShopItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted text names the field in that error, so the holder is never left holding a view of
    // the wrong type.
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bg_layout, "field 'bgLayout'", FrameLayout.class);
    target.inShopLayout = Utils.findRequiredViewAsType(source, R.id.in_shop_layout, "field 'inShopLayout'", LinearLayout.class);
    target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.inShopProgressBar, "field 'circleProgressBar'", CircleProgressBar.class);
    target.inFavoritesLayout = Utils.findRequiredViewAsType(source, R.id.in_favorites_layout, "field 'inFavoritesLayout'", LinearLayout.class);
    target.inFavoriteImageFull = Utils.findRequiredViewAsType(source, R.id.inFavoriteImageFull, "field 'inFavoriteImageFull'", ImageView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.logoProgressBar = Utils.findRequiredViewAsType(source, R.id.logoProgressBar, "field 'logoProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SimpleShopItemHolder target = this.target;
    // A second unbind call fails here instead of clearing an already cleared holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the views lets the holder outlive its item views without keeping them reachable.
    target.bgLayout = null;
    target.inShopLayout = null;
    target.circleProgressBar = null;
    target.inFavoritesLayout = null;
    target.inFavoriteImageFull = null;
    target.swipeLayout = null;
    target.logo = null;
    target.logoProgressBar = null;
  }
}
