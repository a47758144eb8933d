/*
 * Supplies the base activity with the recommendations fragment, the activity_base layout and the
 * id of the container in that layout where the fragment goes.
 */
package smarty.sale.smartysale.ui.account.help.recommendations;

import androidx.fragment.app.Fragment;

import smarty.sale.smartysale.MvpBaseActivity;
import smarty.sale.smartysale.R;

public class RecommendationsActivity extends MvpBaseActivity {

    @Override
    protected Fragment startFragment() {

        return RecommendationsFragment.newInstance();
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
