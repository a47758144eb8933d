/*
 * Hosts the notification settings screen by giving the floating navigation activity a fresh
 * SettingsFragment as its start.
 */
package smarty.sale.smartysale.ui.account.notifications;

import androidx.fragment.app.Fragment;

import smarty.sale.smartysale.navigation.NavigationFloatingActivity;

public class SettingsActivity extends NavigationFloatingActivity {

    @Override
    protected Fragment startFragment() {
        return SettingsFragment.newInstance();
    }
}
