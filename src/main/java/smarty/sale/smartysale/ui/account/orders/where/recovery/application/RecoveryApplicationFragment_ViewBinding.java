/*
 * Connects RecoveryApplicationFragment's annotated view fields to a layout: the constructor finds
 * each view by id under the given root and assigns it, and unbind clears them again. Each lookup
 * uses findRequiredViewAsType, which throws if the id is missing or the view has another type, and
 * names the field in its message. The image-slot children are not assigned here; the fragment
 * finds them itself inside the two slot containers once these fields are set.
 */
package smarty.sale.smartysale.ui.account.orders.where.recovery.application;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class RecoveryApplicationFragment_ViewBinding implements Unbinder {
  private RecoveryApplicationFragment target;

  /**
   * Fields are assigned directly, so they must stay non-private in the fragment, and this class
   * must stay in the same package.
   */
  public RecoveryApplicationFragment_ViewBinding(RecoveryApplicationFragment target, View source) {
    this.target = target;

    target.shopLogo = Utils.findRequiredViewAsType(source, R.id.shop_logo, "field 'shopLogo'", ImageView.class);
    target.shopLogoProgressBar = Utils.findRequiredViewAsType(source, R.id.shopLogoProgressBar, "field 'shopLogoProgressBar'", ProgressBar.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.orderSum = Utils.findRequiredViewAsType(source, R.id.order_sum, "field 'orderSum'", EditText.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", EditText.class);
    target.orderScreenshot = Utils.findRequiredViewAsType(source, R.id.order_screenshot, "field 'orderScreenshot'", Button.class);
    target.orderBill = Utils.findRequiredViewAsType(source, R.id.order_bill, "field 'orderBill'", Button.class);
    target.additionalInfo = Utils.findRequiredViewAsType(source, R.id.additional_info, "field 'additionalInfo'", EditText.class);
    target.sendApplication = Utils.findRequiredViewAsType(source, R.id.send_application, "field 'sendApplication'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.currencyRadioGroup = Utils.findRequiredViewAsType(source, R.id.currency_RadioGroup, "field 'currencyRadioGroup'", RadioGroup.class);
    target.currencyRub = Utils.findRequiredViewAsType(source, R.id.currency_rub, "field 'currencyRub'", RadioButton.class);
    target.currencyUah = Utils.findRequiredViewAsType(source, R.id.currency_uah, "field 'currencyUah'", RadioButton.class);
    target.currencyUsd = Utils.findRequiredViewAsType(source, R.id.currency_usd, "field 'currencyUsd'", RadioButton.class);
    target.currencyEur = Utils.findRequiredViewAsType(source, R.id.currency_eur, "field 'currencyEur'", RadioButton.class);
    // The two slot containers are bound here so that initImagesViews can search inside them.
    target.screenshotRelativeLayout = Utils.findRequiredViewAsType(source, R.id.screenshot_RelativeLayout, "field 'screenshotRelativeLayout'", RelativeLayout.class);
    target.billRelativeLayout = Utils.findRequiredViewAsType(source, R.id.bill_RelativeLayout, "field 'billRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecoveryApplicationFragment target = this.target;
    // A second call is an error, because the first call drops target before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view so the fragment keeps no references to the old layout; using any of
    // these fields afterwards throws NullPointerException.
    target.shopLogo = null;
    target.shopLogoProgressBar = null;
    target.shopName = null;
    target.close = null;
    target.orderSum = null;
    target.orderId = null;
    target.orderScreenshot = null;
    target.orderBill = null;
    target.additionalInfo = null;
    target.sendApplication = null;
    target.progressBar = null;
    target.currencyRadioGroup = null;
    target.currencyRub = null;
    target.currencyUah = null;
    target.currencyUsd = null;
    target.currencyEur = null;
    target.screenshotRelativeLayout = null;
    target.billRelativeLayout = null;
  }
}
