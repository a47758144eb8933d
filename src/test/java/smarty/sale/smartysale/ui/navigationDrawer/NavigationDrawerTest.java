/*
 * Checks the account summary in the dashboard's drawer for a signed-in user, and that a guest's
 * drawer stays locked closed. After the dashboard's first load, the test opens the drawer and
 * reads the unread support count, the name and the visible cashback cells. It then changes the
 * name on the server through call and pulls to refresh. cashback joins each visible cell as
 * currency, space, value and semicolon, so hidden cells leave no trace and the order follows the
 * grid.
 */
package smarty.sale.smartysale.ui.navigationDrawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalin.sale.smartysale.model.user.AuthType;

import org.junit.Test;
import org.robolectric.Robolectric;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.account.AccountRun;
import smarty.sale.smartysale.ui.account.profile.ProfileActivity;
import smarty.sale.smartysale.ui.dashboard.DashboardActivity;

/** J55: the account summary in the dashboard's drawer. */
public class NavigationDrawerTest extends AccountRun {

    private static String text(View menu, int id) {
        return ((TextView) menu.findViewById(id)).getText().toString();
    }

    /**
     * For example, with UAH 1520.50 and USD 12.00 visible and any other cells hidden, the result
     * is "UAH 1520.50;USD 12.00;".
     */
    private static String cashback(View menu) {
        StringBuilder out = new StringBuilder();
        ViewGroup grid = menu.findViewById(R.id.cashBackGrid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (cell.getVisibility() == View.VISIBLE) {
                out.append(text(cell, R.id.currencyName)).append(' ').append(text(cell, R.id.cashBackValue)).append(';');
            }
        }
        return out.toString();
    }

    @Test
    public void theDrawerShowsTheAccountAndRefreshesOnAPull() throws Exception {
        signIn("demo@example.com", "demo1234");
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Waiting on the first-loading flag makes sure the profile has loaded before the drawer is
        // read.
        waitFor("the dashboard's first load, with the profile", prefs::getFirstLoadingIsCompleted);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        View menu = activity.findViewById(R.id.navigationFragment);
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START));
        // Passing false opens the drawer without animation, so its views can be checked at once.
        drawer.openDrawer(GravityCompat.START, false);
        waitFor("the unread support count", () -> menu.findViewById(R.id.unreadCount).getVisibility() == View.VISIBLE);
        assertEquals("1", text(menu, R.id.unreadCount));
        assertEquals("Demo User", text(menu, R.id.name));
        assertEquals("UAH 1520.50;USD 12.00;", cashback(menu));

        // call posts straight to the profile, so only a refresh can bring the new name into the
        // drawer. A non-null result means the server answered.
        assertTrue(call("POST", "profile", "{\"name\":\"Dmytro\"}") != null);
        pull(menu.findViewById(R.id.swipeContainer));
        waitFor("the refreshed account", () -> text(menu, R.id.name).equals("Dmytro User"));
        // The spinner must stop once the refreshed data is shown.
        assertFalse(((SwipeRefreshLayout) menu.findViewById(R.id.swipeContainer)).isRefreshing());

        click(menu.findViewById(R.id.goToProfileContainer));
        // The profile screen is not launched while the drawer is open; it starts only after the
        // drawer closes.
        assertEquals("the screen opens once the drawer is closed", null, nextStarted());
        drawer.closeDrawer(GravityCompat.START, false);
        assertEquals(ProfileActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aGuestCannotOpenTheDrawer() {
        prefs.saveAuthType(AuthType.GUEST);
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // A guest's drawer is locked closed, unlike the LOCK_MODE_UNLOCKED seen for a signed-in
        // user.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));
    }
}
