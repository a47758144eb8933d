/*
 * Hosts PayoutsHistoryFragment in the base activity layout. newIntent puts the cash-back message
 * flag in the intent, and startFragment reads it back (false if it is missing) and passes it to
 * the fragment through newInstance.
 */
package smarty.sale.smartysale.ui.account.withdrawal.payoutHistory;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import smarty.sale.smartysale.MvpBaseActivity;
import smarty.sale.smartysale.R;

public class PayoutsHistoryActivity extends MvpBaseActivity {

    /**
     * Key for the intent extra only. The fragment keeps the flag in its own argument Bundle.
     */
    private static final String NEED_CASH_BACK_MESSAGE_KEY = "needCashBackMessage";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
    }

    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    @Override
    protected Fragment startFragment() {
        boolean needMessage = getIntent().getBooleanExtra(NEED_CASH_BACK_MESSAGE_KEY, false);
        return PayoutsHistoryFragment.newInstance(needMessage);
    }

    public static Intent newIntent(Context context, boolean needCashBackMessage) {
        Intent intent = new Intent(context, PayoutsHistoryActivity.class);
        intent.putExtra(NEED_CASH_BACK_MESSAGE_KEY, needCashBackMessage);
        return intent;
    }
}
