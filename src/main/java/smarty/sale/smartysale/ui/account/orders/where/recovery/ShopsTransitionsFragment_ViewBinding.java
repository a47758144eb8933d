/*
 * Connects a ShopsTransitionsFragment to the views of its inflated layout. The constructor looks
 * up each required view by id in source and stores it in the fragment's field, and unbind sets
 * those fields back to null. Construction must come first, and unbind may run only once.
 */
package smarty.sale.smartysale.ui.account.orders.where.recovery;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class ShopsTransitionsFragment_ViewBinding implements Unbinder {
  private ShopsTransitionsFragment target;

  public ShopsTransitionsFragment_ViewBinding(ShopsTransitionsFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from source or the view is
    // not of the given class.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.action_button, "field 'actionButton'", Button.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.ordersTransitionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.ordersTransitions_RecyclerView, "field 'ordersTransitionsRecyclerView'", RecyclerView.class);
    target.noItemsRelativeLayout = Utils.findRequiredViewAsType(source, R.id.noItems_RelativeLayout, "field 'noItemsRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopsTransitionsFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment holds no view from the unbound layout.
    target.header = null;
    target.text = null;
    target.actionButton = null;
    target.image = null;
    target.ordersTransitionsRecyclerView = null;
    target.noItemsRelativeLayout = null;
  }
}
