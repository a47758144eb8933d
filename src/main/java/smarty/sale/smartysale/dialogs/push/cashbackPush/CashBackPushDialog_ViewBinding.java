/*
 * Fills the cashback dialog's text fields, thanks button and orders-count container from source,
 * and routes thanks clicks to onThanksClick. unbind nulls every bound field and removes the
 * listener, and it may be called only once.
 */
package smarty.sale.smartysale.dialogs.push.cashbackPush;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class CashBackPushDialog_ViewBinding implements Unbinder {
  private CashBackPushDialog target;

  /**
   * The thanks view is held apart from the dialog's field so that unbind can still reach it after
   * that field is cleared.
   */
  private View thanksView;

  public CashBackPushDialog_ViewBinding(final CashBackPushDialog target, View source) {
    this.target = target;

    View view;
    target.shop = Utils.findRequiredViewAsType(source, R.id.shop, "field 'shop'", TextView.class);
    target.ordersCount = Utils.findRequiredViewAsType(source, R.id.ordersCount, "field 'ordersCount'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Found once and used both for thanksButton and for the click listener; castView rejects a
    // view that is not a Button.
    view = Utils.findRequiredView(source, R.id.thanks, "field 'thanksButton' and method 'onThanksClick'");
    target.thanksButton = Utils.castView(view, R.id.thanks, "field 'thanksButton'", Button.class);
    thanksView = view;
    // DebouncingOnClickListener drops further clicks that come in quick succession, so a double
    // tap calls onThanksClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThanksClick();
      }
    });
    target.ordersCountContainer = Utils.findRequiredViewAsType(source, R.id.ordersCountContainer, "field 'ordersCountContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CashBackPushDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shop = null;
    target.ordersCount = null;
    target.date = null;
    target.amount = null;
    target.title = null;
    target.thanksButton = null;
    target.ordersCountContainer = null;

    thanksView.setOnClickListener(null);
    thanksView = null;
  }
}
