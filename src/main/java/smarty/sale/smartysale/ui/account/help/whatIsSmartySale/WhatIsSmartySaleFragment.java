/*
 * Shows a help screen with a toolbar and two buttons. On view creation it makes the toolbar the
 * activity's action bar, with an up arrow that finishes the activity, and then asks the presenter
 * to init. The presenter answers through Moxy's view state by calling init(isGuest), which stores
 * the guest flag. That flag decides where the referral button leads: the referral screen for other
 * users, the authorization screen for guests. The progress callbacks do nothing.
 */
package smarty.sale.smartysale.ui.account.help.whatIsSmartySale;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.NavigationActivity;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.account.referral.ReferralActivity;
import smarty.sale.smartysale.ui.authorization.AuthorizationActivity;
import smarty.sale.smartysale.utils.Utils;

public class WhatIsSmartySaleFragment extends MvpBaseFragment implements WhatIsSmartySaleView{

    @BindView(R.id.toolbar) Toolbar toolbar;

    @InjectPresenter WhatIsSmartySalePresenter whatIsSmartySalePresenter;

    private boolean isGuest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The host must be a WhatIsSmartySaleActivity, or this cast throws ClassCastException.
        WhatIsSmartySaleActivity activity = (WhatIsSmartySaleActivity) getActivity();

        activity.setSupportActionBar(toolbar);

        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        toolbar.setPadding(0, Utils.getStatusBarHeight(getActivity()), 0, 0);

        ActionBar actionBar = activity.getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> getActivity().finish());

        // Until the init(isGuest) callback arrives, isGuest stays false, so a referral click would
        // open the referral screen.
        whatIsSmartySalePresenter.init();

        return view;
    }

    public static WhatIsSmartySaleFragment newInstance (){
        WhatIsSmartySaleFragment fragment = new WhatIsSmartySaleFragment();
        return fragment;
    }

    @OnClick(R.id.goToShop)
    public void onGoToShopsClick(){
        NavigationActivity.startShopsActivity(getActivity());
    }

    @OnClick(R.id.goToReferral)
    public void onGoToReferralClick(){
        // Guests are sent to sign in instead of the referral screen.
        if(!isGuest)
            startActivity(new Intent(getContext(), ReferralActivity.class));
        else
            startActivity(AuthorizationActivity.getIntent(getActivity()));
    }

    @Override
    public void init(boolean isGuest) {
        this.isGuest = isGuest;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_what_is_smarty_sale;
    }

    @Override
    protected int getProgressID() {
        // Returns zero for the progress view id, in line with the empty progress callbacks.
        return 0;
    }

    @Override
    public String getAnalyticsName() {
        return getString(R.string.analytics_what_is_smarty_sale);
    }
}
