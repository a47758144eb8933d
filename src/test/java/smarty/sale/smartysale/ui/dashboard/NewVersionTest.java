/*
 * Checks that the dashboard offers a newer build through a dialog in the child manager of its
 * container fragment, and that the offer is limited by the last-check time kept in prefs. The
 * second dashboard is only inspected after its shops reload, so its startup work has had a chance
 * to run. The last-check time is then pushed back just past 8 hours, which allows the offer again.
 */
package smarty.sale.smartysale.ui.dashboard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalsalin.sale.smartysale.model.user.AuthType;

import org.junit.Test;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.push.new_version_available_push.NewVersionAvailablePushDialog;
import smarty.sale.smartysale.ui.authorization.AuthRun;

/**
 * The dashboard's offer of a newer build (J3).
 */
public class NewVersionTest extends AuthRun {

    /**
     * Looks the dialog up by tag in the child fragment manager of the fragment in R.id.container.
     * A null result there means no offer was made.
     */
    private static boolean offered(DashboardActivity dashboard) {
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager()
                .findFragmentByTag(NewVersionAvailablePushDialog.TAG) != null;
    }

    private DashboardActivity openDashboard() {
        return open(DashboardActivity.class, new DashboardActivity.IntentBuilder(app).withClearTask().build());
    }

    @Test
    public void aNewerBuildOnTheServerIsOfferedAtMostOnceInEightHours() {
        prefs.saveAuthType(AuthType.GUEST);
        DashboardActivity first = openDashboard();
        waitFor("the new-version dialog", () -> offered(first));
        // The check records the current time, so a value within the last minute shows it was just
        // stamped.
        assertTrue(prefs.getLastVersionChecking() > System.currentTimeMillis() - 60_000);

        waitFor("the first shops", () -> prefs.loadLastShopsUpdateTime() > 0);
        long shopsLoaded = prefs.loadLastShopsUpdateTime();
        // Cleared so the next dashboard loads its shops again. A later update time then marks that
        // its startup has run before the dialog is checked.
        prefs.setFirstLoadingIsCompleted(false);
        DashboardActivity second = openDashboard();
        waitFor("the shops loaded again", () -> prefs.loadLastShopsUpdateTime() > shopsLoaded);
        assertFalse("not asked again within 8 hours", offered(second));

        // 8 × 3,600,000 ms plus 1000 ms ago, one second past the 8-hour window.
        prefs.setLastVersionChecking(System.currentTimeMillis() - 8 * 3600_000L - 1000);
        DashboardActivity later = openDashboard();
        waitFor("the new-version dialog once more", () -> offered(later));
    }
}
