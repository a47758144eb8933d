/*
 * Attaches the title, action button and shop list views of a BlockShopsItemHolder by resource id,
 * and releases them again in unbind. Each lookup is required, so a layout that lacks one of these
 * ids fails when the binding is constructed rather than later.
 */
package smarty.sale.smartysale.ui.shops.block;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public final class BlockShopsItemHolder_ViewBinding implements Unbinder {
  private BlockShopsItemHolder target;

  public BlockShopsItemHolder_ViewBinding(BlockShopsItemHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.blockTitle, "field 'title'", TextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.blockAction, "field 'action'", Button.class);
    target.shopsRV = Utils.findRequiredViewAsType(source, R.id.shopsRV, "field 'shopsRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BlockShopsItemHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw here instead of silently
    // repeating, so each binding is released at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.action = null;
    target.shopsRV = null;
  }
}
