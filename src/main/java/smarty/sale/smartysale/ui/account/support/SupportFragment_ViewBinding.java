/*
 * Wires a SupportFragment to its layout. The constructor finds eight required views in source by
 * id, checks each against the expected class, and stores them in the fragment. unbind sets all
 * eight back to null. The binding keeps its own reference to the fragment and clears it first, so
 * a repeat call throws.
 */
package smarty.sale.smartysale.ui.account.support;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class SupportFragment_ViewBinding implements Unbinder {
  private SupportFragment target;

  public SupportFragment_ViewBinding(SupportFragment target, View source) {
    this.target = target;

    // The field name can differ from the id, as noItemsContainer does from noItems_RelativeLayout.
    // The quoted string names the field in the error when the view is missing.
    target.noItemsContainer = Utils.findRequiredViewAsType(source, R.id.noItems_RelativeLayout, "field 'noItemsContainer'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.action_button, "field 'actionButton'", Button.class);
    target.ticketsRecyclerView = Utils.findRequiredViewAsType(source, R.id.tickets_RecyclerView, "field 'ticketsRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The toolbar is found under support_Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.support_Toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SupportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.noItemsContainer = null;
    target.image = null;
    target.header = null;
    target.text = null;
    target.actionButton = null;
    target.ticketsRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.toolbar = null;
  }
}
