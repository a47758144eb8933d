/*
 * Hosts the favourites screen in the shared navigation shell: it supplies FavoritesFragment as the
 * starting fragment, marks the favorites menu button, turns bottom navigation on and turns
 * animation off.
 */
package smarty.sale.smartysale.ui.favorites;

import androidx.fragment.app.Fragment;

import smarty.sale.smartysale.NavigationActivity;
import smarty.sale.smartysale.R;

public class FavoritesActivity extends NavigationActivity {

    @Override
    protected Fragment startFragment() {
        return FavoritesFragment.newInstance();
    }

    @Override
    protected int getNavigationMenuButtonId() {
        return R.id.favorites;
    }

    @Override
    public boolean needBottomNavigation() {
        return true;
    }

    @Override
    public boolean needAnimation() {
        return false;
    }

}
