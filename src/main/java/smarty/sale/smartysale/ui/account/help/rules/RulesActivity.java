/*
 * Hosts the rules screen by giving MvpBaseActivity the fragment to show, the container id to place
 * it in and the layout to inflate.
 */
package smarty.sale.smartysale.ui.account.help.rules;

import androidx.fragment.app.Fragment;

import smarty.sale.smartysale.MvpBaseActivity;
import smarty.sale.smartysale.R;

/**
 * Activity for displaying rules section
 */
public class RulesActivity extends MvpBaseActivity {

    @Override
    protected Fragment startFragment() {
        return RulesFragment.newInstance();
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
