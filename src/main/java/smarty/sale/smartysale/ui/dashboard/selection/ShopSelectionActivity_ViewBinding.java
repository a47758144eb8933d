/*
 * Binds the list and toolbar of a ShopSelectionActivity with ButterKnife and clears both on
 * unbind.
 */
package smarty.sale.smartysale.ui.dashboard.selection;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class ShopSelectionActivity_ViewBinding implements Unbinder {
  private ShopSelectionActivity target;

  public ShopSelectionActivity_ViewBinding(ShopSelectionActivity target) {
    // Looks up the views from the window's decor view, so the activity's layout has to be set
    // beforehand.
    this(target, target.getWindow().getDecorView());
  }

  public ShopSelectionActivity_ViewBinding(ShopSelectionActivity target, View source) {
    this.target = target;

    // The list field is named categoriesRecyclerView and bound to the id categoriesRecyclerView,
    // the same id CategoryActivity uses.
    target.categoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.categoriesRecyclerView, "field 'categoriesRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ShopSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoriesRecyclerView = null;
    target.toolbar = null;
  }
}
