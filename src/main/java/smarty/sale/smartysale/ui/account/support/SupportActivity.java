/*
 * Hosts the support screen inside the navigation floating activity and supplies a new
 * SupportFragment as its starting fragment.
 */
package smarty.sale.smartysale.ui.account.support;

import androidx.fragment.app.Fragment;

import smarty.sale.smartysale.navigation.NavigationFloatingActivity;

/**
 * Support screen activity
 */
public class SupportActivity extends NavigationFloatingActivity {

    @Override
    protected Fragment startFragment() {
        return SupportFragment.newInstance();
    }

}
