/*
 * Binds an AddRequisiteFragment's toolbar and progress bar to the fragment's view with
 * ButterKnife, and unbind clears both fields again.
 */
package smarty.sale.smartysale.ui.account.withdrawal.addRequisites;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class AddRequisiteFragment_ViewBinding implements Unbinder {
  private AddRequisiteFragment target;

  public AddRequisiteFragment_ViewBinding(AddRequisiteFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes findRequiredViewAsType throw, so the layout
    // must hold both views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.addRequisiteProgress = Utils.findRequiredViewAsType(source, R.id.addRequisiteProgress, "field 'addRequisiteProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddRequisiteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.addRequisiteProgress = null;
  }
}
