/*
 * Binds the toolbar and items list of a PickListItemFragment to its view with ButterKnife, and
 * unbind clears both fields.
 */
package smarty.sale.smartysale.ui.account.withdrawal.addRequisites.pickListItem;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class PickListItemFragment_ViewBinding implements Unbinder {
  private PickListItemFragment target;

  public PickListItemFragment_ViewBinding(PickListItemFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.itemsListView = Utils.findRequiredViewAsType(source, R.id.itemsListView, "field 'itemsListView'", ListView.class);
  }

  @Override
  public void unbind() {
    PickListItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as released, so the check above rejects any repeated
    // unbind.
    this.target = null;

    target.toolbar = null;
    target.itemsListView = null;
  }
}
