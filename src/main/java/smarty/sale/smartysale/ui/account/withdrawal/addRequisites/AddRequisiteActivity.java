package smarty.sale.smartysale.ui.account.withdrawal.addRequisites;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import smarty.sale.smartysale.MvpBaseActivity;
import smarty.sale.smartysale.R;

/**
 * Hosts AddRequisiteFragment, passing on the currency and payout method id from the Intent.
 */
public class AddRequisiteActivity extends MvpBaseActivity {

    /**
     * The class name in each key keeps these extras apart from others in the same Intent.
     */
    public static final String ARG_CURRENCY = "ARG_CURRENCY_AddRequisiteActivity";
    public static final String ARG_METHOD_ID = "ARG_METHOD_NAME_AddRequisiteActivity";

    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
    }

    @Override
    protected Fragment startFragment() {
        // getStringExtra returns null for a missing extra, so an Intent not built by newIntent
        // hands nulls to the fragment.
        return AddRequisiteFragment.Companion.newInstance(getIntent().getStringExtra(
                ARG_CURRENCY), getIntent().getStringExtra(ARG_METHOD_ID));
    }

    /**
     * Writes the extras under the same keys startFragment reads.
     */
    public static Intent newIntent(Context context, String currency, String methodId) {
        Intent i = new Intent(context, AddRequisiteActivity.class);
        i.putExtra(ARG_CURRENCY, currency);
        i.putExtra(ARG_METHOD_ID, methodId);
        return i;
    }
}
