/*
 * Assigns the five checkbox and button fields of the where-my-order activity from views found by
 * id, and nulls them again on unbind. The toolbar views of the superclass are bound first through
 * the super constructor and released last through super.unbind().
 */
package smarty.sale.smartysale.ui.account.orders.where;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.internal.Utils;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ToolbarActivity_ViewBinding;

public class WhereMyOrderActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private WhereMyOrderActivity target;

  public WhereMyOrderActivity_ViewBinding(WhereMyOrderActivity target) {
    // The one-argument form searches the activity window's decor view, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WhereMyOrderActivity_ViewBinding(WhereMyOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if no view has this id or if it has another type; the quoted
    // field name is only used in that error message.
    target.iOrder = Utils.findRequiredViewAsType(source, R.id.i_order, "field 'iOrder'", AppCompatCheckBox.class);
    target.doNotUseBonuses = Utils.findRequiredViewAsType(source, R.id.do_not_use_bonuses, "field 'doNotUseBonuses'", AppCompatCheckBox.class);
    target.doNotTransfer = Utils.findRequiredViewAsType(source, R.id.do_not_transfer, "field 'doNotTransfer'", AppCompatCheckBox.class);
    target.iDidAllRight = Utils.findRequiredViewAsType(source, R.id.i_did_all_right, "field 'iDidAllRight'", AppCompatButton.class);
    target.recommendations = Utils.findRequiredViewAsType(source, R.id.recommendations, "field 'recommendations'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    WhereMyOrderActivity target = this.target;
    // target is nulled below, so a second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iOrder = null;
    target.doNotUseBonuses = null;
    target.doNotTransfer = null;
    target.iDidAllRight = null;
    target.recommendations = null;

    super.unbind();
  }
}
