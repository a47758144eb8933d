/*
 * Hosts the screen in one container, giving the base activity the shared activity_base layout, the
 * container id and a new WhatIsSmartySaleFragment to start with.
 */
package smarty.sale.smartysale.ui.account.help.whatIsSmartySale;

import androidx.fragment.app.Fragment;

import smarty.sale.smartysale.MvpBaseActivity;
import smarty.sale.smartysale.R;

public class WhatIsSmartySaleActivity extends MvpBaseActivity{

    @Override
    protected Fragment startFragment() {
        return WhatIsSmartySaleFragment.newInstance();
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
