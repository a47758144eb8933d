/*
 * Hosts the referral program screen: the base activity inflates activity_base and places a new
 * ReferralFragment into its container view.
 */
package smarty.sale.smartysale.ui.account.referral;

import androidx.fragment.app.Fragment;

import smarty.sale.smartysale.MvpBaseActivity;
import smarty.sale.smartysale.R;

public class ReferralActivity extends MvpBaseActivity {

    @Override
    protected Fragment startFragment() {
        return ReferralFragment.newInstance();
    }

    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
    }
}
