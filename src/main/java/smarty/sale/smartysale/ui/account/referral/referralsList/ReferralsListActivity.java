/*
 * Hosts the referrals list screen. newIntent stores a referral count as an extra, and
 * startFragment reads it back, using 0 when absent, and passes it to ReferralsListFragment, which
 * goes into R.id.container of activity_base.
 */
package smarty.sale.smartysale.ui.account.referral.referralsList;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import smarty.sale.smartysale.MvpBaseActivity;
import smarty.sale.smartysale.R;

public class ReferralsListActivity extends MvpBaseActivity {

    /**
     * Extra key shared by newIntent and startFragment, so both must use the same string.
     */
    private final static String REFERRALS_COUNT_KEY = "referralsCount";

    @Override
    protected Fragment startFragment() {
        return ReferralsListFragment.newInstance(getIntent().getIntExtra(REFERRALS_COUNT_KEY, 0));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
    }

    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    public static Intent newIntent(final Context context, final int referralsCount) {
        final Intent intent = new Intent(context, ReferralsListActivity.class);
        intent.putExtra(REFERRALS_COUNT_KEY, referralsCount);
        return intent;
    }
}
