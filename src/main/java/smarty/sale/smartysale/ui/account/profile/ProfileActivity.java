/*
 * Floating navigation screen that starts with ProfileFragment, opts out of the base class's
 * keyboard hiding, and passes login changes confirmed in the dialog on to that fragment.
 */
package smarty.sale.smartysale.ui.account.profile;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.changeLogin.confirm.ChangeLoginConfirmDialog;
import smarty.sale.smartysale.navigation.NavigationFloatingActivity;

public class ProfileActivity extends NavigationFloatingActivity implements ChangeLoginConfirmDialog.Callbacks {

    @Override
    protected boolean needHideKeyboard() {
        return false;
    }

    @Override
    protected Fragment startFragment() {
        return ProfileFragment.newInstance();
    }

    @Override
    public void loginChanged(boolean phone, String newLogin) {
        FragmentManager fm = getSupportFragmentManager();
        // The container must hold a ProfileFragment: another fragment fails the cast, and an empty
        // container makes the next call throw.
        ProfileFragment profileFragment = (ProfileFragment) fm.findFragmentById(R.id.container);
        profileFragment.loginChanged(phone, newLogin);
    }
}
