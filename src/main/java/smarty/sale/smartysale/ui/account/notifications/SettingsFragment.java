/*
 * Shows the notification and country settings and forwards user changes to SettingsPresenter. When
 * the view is created, the fragment asks the presenter to load data, pads the toolbar under the
 * status bar and ties the toolbar to the host activity's drawer. Later the presenter calls
 * initNotify and initCountries to fill the five switches and the country picker. Only then are
 * listeners attached, so each later toggle or country pick becomes a presenter call. showProgress
 * and hideProgress toggle the spinner around that work.
 */
package smarty.sale.smartysale.ui.account.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.hbb20.CountryCodePicker;
import com.dalsalin.sale.smartysale.model.Notify;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.utils.Utils;

public class SettingsFragment extends MvpBaseFragment implements SettingsView {

    @InjectPresenter
    SettingsPresenter presenter;

    @BindView(R.id.settings_toolbar)        Toolbar toolbar;
    @BindView(R.id.coupons_SwitchCompat)    SwitchCompat couponsSwitchCompat;
    @BindView(R.id.promotions_SwitchCompat) SwitchCompat promotionsSwitchCompat;
    @BindView(R.id.newShops_SwitchCompat)   SwitchCompat newShopsSwitchCompat;
    @BindView(R.id.newsService_SwitchCompat) SwitchCompat newsServiceSwitchCompat;
    @BindView(R.id.shopNews_SwitchCompat) SwitchCompat shopNewsSwitchCompat;
    @BindView(R.id.countryCodePicker) CountryCodePicker ccp;
    @BindView(R.id.progressBar) ProgressBar progressBar;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Starts loading the stored notification flags; the results arrive later through
        // initNotify.
        presenter.init();

        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        toolbar.setPadding(0, Utils.getStatusBarHeight(getActivity()), 0, 0);

        // This cast requires the fragment to be hosted by SettingsActivity; any other host throws
        // ClassCastException here.
        DrawerLayout drawerLayout = ((SettingsActivity) getActivity()).getDrawerLayout();
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getActivity(), drawerLayout, toolbar, R.string.menu_open, R.string.menu_close);
        drawerLayout.addDrawerListener(toggle);
        // syncState sets the toggle's indicator to match the drawer's current open or closed
        // state.
        toggle.syncState();

        return view;
    }


    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so the rest of the
        // screen does not shift.
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initNotify(Notify notify) {
        // Any nonzero flag counts as on: a value of 1 or 2 checks the switch, and only 0 leaves it
        // off.
        promotionsSwitchCompat.setChecked(notify.getActions() != 0);
        couponsSwitchCompat.setChecked(notify.getCoupons() != 0);
        newShopsSwitchCompat.setChecked(notify.getNewshops() != 0);
        newsServiceSwitchCompat.setChecked(notify.getSitenews() != 0);
        shopNewsSwitchCompat.setChecked(notify.getShopsnews() != 0);

        // Listeners are attached only after the initial setChecked calls, so filling the switches
        // does not send change requests. Each switch maps to one enum constant; for example,
        // promotions maps to ACTIONS, not to a PROMOTIONS value.
        promotionsSwitchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.notifyChanged(Notify.Notifications.ACTIONS, isChecked));

        couponsSwitchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.notifyChanged(Notify.Notifications.COUPONS, isChecked));

        newShopsSwitchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.notifyChanged(Notify.Notifications.NEW_SHOPS, isChecked));

        newsServiceSwitchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.notifyChanged(Notify.Notifications.SITE_NEWS, isChecked));

        shopNewsSwitchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.notifyChanged(Notify.Notifications.SHOPS_NEWS, isChecked));
    }

    @Override
    public void initCountries(String countries, String countryCode) {
        // Selects the country first, then restricts the list to the given countries; the picker is
        // shown only after both steps are applied.
        ccp.setCountryForNameCode(countryCode);
        ccp.setCustomMasterCountries(countries);

        // On each user selection, reports the picked country's name code rather than its phone
        // code.
        ccp.setOnCountryChangeListener(() -> presenter.handleCountrySelected(ccp.getSelectedCountryNameCode()));

        ccp.setVisibility(View.VISIBLE);
    }

    @Override
    public void restart() {
        restartApp();
    }

    @Override
    public String getAnalyticsName() {
        return getString(R.string.analytics_settings);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_settings;
    }

    @Override
    protected int getProgressID() {
        return 0;
    }
}
