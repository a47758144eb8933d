/*
 * Looks up the seven views of a favourites fragment in the given root view and stores them in the
 * fragment's fields, then clears those fields again on unbind. Every lookup is required, so a
 * missing id or a view of another class fails in the constructor with a message naming the field.
 * The binding holds the fragment only until unbind, which works once; a second call throws.
 */
package smarty.sale.smartysale.ui.favorites;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class FavoritesFragment_ViewBinding implements Unbinder {
  private FavoritesFragment target;

  public FavoritesFragment_ViewBinding(FavoritesFragment target, View source) {
    this.target = target;

    // The quoted field name goes into the failure message when the id is absent or the view is not
    // a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.favorites_RecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.favorites_Toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.noFavoritesLinearLayout = Utils.findRequiredViewAsType(source, R.id.noFavorites_LinearLayout, "field 'noFavoritesLinearLayout'", LinearLayout.class);
    target.toShopsButton = Utils.findRequiredViewAsType(source, R.id.toShopsCatalog_Button, "field 'toShopsButton'", Button.class);
    target.watchMyOrders = Utils.findRequiredViewAsType(source, R.id.watchMyOrders_TextView, "field 'watchMyOrders'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FavoritesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind throws even though this one
    // is still nulling the fields below.
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.progressBar = null;
    target.noFavoritesLinearLayout = null;
    target.toShopsButton = null;
    target.watchMyOrders = null;
    target.swipeRefreshLayout = null;
  }
}
