/*
 * Binds and releases the views of SettingsFragment. The constructor looks up each of the eight
 * views by id in the inflated layout and stores it in the matching fragment field. unbind later
 * sets all of those fields to null, so the fragment holds no views after its view is gone.
 */
package smarty.sale.smartysale.ui.account.notifications;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;

import smarty.sale.smartysale.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, so a layout
    // mismatch fails here rather than at first use. The description string names the field in that
    // error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.settings_toolbar, "field 'toolbar'", Toolbar.class);
    target.promotionsSwitchCompat = Utils.findRequiredViewAsType(source, R.id.promotions_SwitchCompat, "field 'promotionsSwitchCompat'", SwitchCompat.class);
    target.couponsSwitchCompat = Utils.findRequiredViewAsType(source, R.id.coupons_SwitchCompat, "field 'couponsSwitchCompat'", SwitchCompat.class);
    target.newShopsSwitchCompat = Utils.findRequiredViewAsType(source, R.id.newShops_SwitchCompat, "field 'newShopsSwitchCompat'", SwitchCompat.class);
    target.newsServiceSwitchCompat = Utils.findRequiredViewAsType(source, R.id.newsService_SwitchCompat, "field 'newsServiceSwitchCompat'", SwitchCompat.class);
    target.shopNewsSwitchCompat = Utils.findRequiredViewAsType(source, R.id.shopNews_SwitchCompat, "field 'shopNewsSwitchCompat'", SwitchCompat.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.countryCodePicker, "field 'ccp'", CountryCodePicker.class);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    this.target = null;

    target.toolbar = null;
    target.promotionsSwitchCompat = null;
    target.couponsSwitchCompat = null;
    target.newShopsSwitchCompat = null;
    target.newsServiceSwitchCompat = null;
    target.shopNewsSwitchCompat = null;
    target.progressBar = null;
    target.ccp = null;
  }
}
