/*
 * Finds the five views of the shop search layout in a root view and assigns them to the fragment's
 * fields, then clears those fields on unbind. The constructor fails as soon as an id is missing or
 * has the wrong type, and the error message names the field.
 */
package smarty.sale.smartysale.ui.search.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class ShopSearchFragment_ViewBinding implements Unbinder {
  private ShopSearchFragment target;

  public ShopSearchFragment_ViewBinding(ShopSearchFragment target, View source) {
    this.target = target;

    target.countShopsFound = Utils.findRequiredViewAsType(source, R.id.count_found, "field 'countShopsFound'", TextView.class);
    target.queryTextView = Utils.findRequiredViewAsType(source, R.id.you_can_buy_with_this_query, "field 'queryTextView'", TextView.class);
    target.resultsLayout = Utils.findRequiredViewAsType(source, R.id.search_results, "field 'resultsLayout'", LinearLayout.class);
    target.notResultsLayout = Utils.findRequiredViewAsType(source, R.id.search_not_results, "field 'notResultsLayout'", LinearLayout.class);
    target.shopRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'shopRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopSearchFragment target = this.target;
    // unbind may run only once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used before the view fields are nulled.
    this.target = null;

    target.countShopsFound = null;
    target.queryTextView = null;
    target.resultsLayout = null;
    target.notResultsLayout = null;
    target.shopRecyclerView = null;
  }
}
