/*
 * Hosts the FAQ screen by supplying the FAQ fragment, the container id and the layout the base
 * activity works with, and returns false to opt out of keyboard hiding.
 */
package smarty.sale.smartysale.ui.account.help.faq;

import androidx.fragment.app.Fragment;

import smarty.sale.smartysale.MvpBaseActivity;
import smarty.sale.smartysale.R;

public class FaqActivity extends MvpBaseActivity {


    @Override
    protected Fragment startFragment() {
        return FaqFragment.newInstance();
    }

    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
    }

    @Override
    protected boolean needHideKeyboard() {
        return false;
    }
}
