/*
 * Binds a PdfViewHolder to its row with ButterKnife: the constructor fills the name, size and
 * delete-icon fields from the row view, and unbind clears them again.
 */
package smarty.sale.smartysale.ui.account.support.ticket.view.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class PdfViewHolder_ViewBinding implements Unbinder {
  private PdfViewHolder target;

  public PdfViewHolder_ViewBinding(PdfViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.deleteView = Utils.findRequiredViewAsType(source, R.id.delete, "field 'deleteView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PdfViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.size = null;
    target.deleteView = null;
  }
}
