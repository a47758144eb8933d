/*
 * Looks up the dialog's note, close and save views in source and stores them in the fragment's
 * fields; unbind clears them.
 */
package smarty.sale.smartysale.dialogs.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class OrderNoteDialogFragment_ViewBinding implements Unbinder {
  private OrderNoteDialogFragment target;

  public OrderNoteDialogFragment_ViewBinding(OrderNoteDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type.
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", EditText.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", Button.class);
  }

  @Override
  public void unbind() {
    OrderNoteDialogFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.note = null;
    target.close = null;
    target.save = null;
  }
}
