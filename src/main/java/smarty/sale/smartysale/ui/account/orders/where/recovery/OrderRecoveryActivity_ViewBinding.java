/*
 * Assigns the four date-picker views of the order recovery activity from views found by id, and
 * nulls them on unbind. The toolbar views of the superclass are bound first through the super
 * constructor and released last through super.unbind(). Missing or wrongly typed views make
 * construction throw.
 */
package smarty.sale.smartysale.ui.account.orders.where.recovery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.Utils;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ToolbarActivity_ViewBinding;

public class OrderRecoveryActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private OrderRecoveryActivity target;

  public OrderRecoveryActivity_ViewBinding(OrderRecoveryActivity target) {
    // The one-argument form searches the activity window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderRecoveryActivity_ViewBinding(OrderRecoveryActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted name only
    // labels that error.
    target.chooseOrderDateContainer = Utils.findRequiredViewAsType(source, R.id.choose_order_date_LinearLayout, "field 'chooseOrderDateContainer'", LinearLayout.class);
    target.chooseOrderDate = Utils.findRequiredViewAsType(source, R.id.choose_order_date, "field 'chooseOrderDate'", TextView.class);
    target.calendarImage = Utils.findRequiredViewAsType(source, R.id.calendar_AppCompatImageView, "field 'calendarImage'", AppCompatImageView.class);
    target.calendarProgressBar = Utils.findRequiredViewAsType(source, R.id.calendarProgressBar, "field 'calendarProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    OrderRecoveryActivity target = this.target;
    // target is nulled next, so a second unbind fails here rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseOrderDateContainer = null;
    target.chooseOrderDate = null;
    target.calendarImage = null;
    target.calendarProgressBar = null;

    super.unbind();
  }
}
