/*
 * Navigation activity whose first fragment is a new HelpFragment and which answers false to
 * needHideKeyboard, so its base class gets both from here.
 */
package smarty.sale.smartysale.ui.account.help;

import androidx.fragment.app.Fragment;

import smarty.sale.smartysale.navigation.NavigationFloatingActivity;

public class HelpActivity extends NavigationFloatingActivity {
    @Override
    protected Fragment startFragment() {
        return HelpFragment.newInstance();
    }

    @Override
    protected boolean needHideKeyboard() {
        return false;
    }
}
