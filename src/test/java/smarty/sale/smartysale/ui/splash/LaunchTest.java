/*
 * Tests of app start with the real application, its dependency setup and stored preferences.
 * launch builds the splash screen from an intent, checks that it finishes itself and returns the
 * intent of the screen it started. The tests vary the stored preferences or the incoming link,
 * then check which screen comes next, what it carries and how the launch count changes.
 */
package smarty.sale.smartysale.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.dalsalin.sale.smartysale.model.user.AuthType;
import com.dalsalin.sale.smartysale.model.user.User;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorageImpl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import smarty.sale.smartysale.AppRun;
import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.ui.account.help.HelpActivity;
import smarty.sale.smartysale.ui.actions.ActionsActivity;
import smarty.sale.smartysale.ui.dashboard.DashboardActivity;
import smarty.sale.smartysale.ui.intro.IntroActivity;
import smarty.sale.smartysale.utils.Utils;

/**
 * The program's start: the launcher screen with the real application, DI and storage.
 */
public class LaunchTest extends AppRun {

    private static Intent launch(Intent intent) {
        // setup() drives the splash through creation and resume, which is when it picks and starts
        // the next screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        assertTrue("the splash leaves the back stack", splash.isFinishing());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Asks the package manager for the package's launcher entry, as a home screen tap would use.
     */
    private static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void firstRunShowsTheIntroThenLaterRunsOpenTheDashboard() {
        // The test runs with the app's own application class rather than a plain one.
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        Intent launcher = launcherIntent();
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());

        // With nothing stored, the first launch goes to the intro.
        Intent intro = launch(launcher);
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(IntroActivity.class, intro).setup().get().isFinishing());

        PrefStorage storage = new PrefStorageImpl(RuntimeEnvironment.getApplication());
        // Once the intro is marked as seen, the launcher opens the dashboard.
        storage.setIsFirstAnimateShown(true);
        Intent next = launch(launcherIntent());
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // Masking with the flag checks that CLEAR_TASK is set whatever other flags are present.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The count reads 1 after both the intro launch and this one.
        assertEquals(1, storage.loadLaunchCount());
        assertFalse(Robolectric.buildActivity(DashboardActivity.class, next).setup().get().isFinishing());
    }

    @Test
    public void helpLinkNeedsASignedInUserElseTheDashboardOpens() {
        // No user is stored, so the help link falls back to the dashboard.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://store.example/help/rules.html"));
        Intent next = launch(link);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // The dashboard still receives the link's data.
        assertEquals(link.getData(), next.getData());
    }

    @Test
    public void aStoredSignInWithoutAUserFallsBackToAGuest() {
        PrefStorage storage = new PrefStorageImpl(RuntimeEnvironment.getApplication());
        storage.setIsFirstAnimateShown(true);
        // LOGIN is stored with no user saved.
        storage.saveAuthType(AuthType.LOGIN);
        storage.setFirstLoadingIsCompleted(true);

        assertEquals(DashboardActivity.class.getName(), launch(launcherIntent()).getComponent().getClassName());
        // The launch resets the auth type to GUEST and clears the first-loading flag.
        assertEquals(AuthType.GUEST, storage.loadAuthType());
        assertFalse(storage.getFirstLoadingIsCompleted());
    }

    @Test
    public void linksOpenShopsCouponsAndForASignedInUserHelp() {
        PrefStorage storage = new PrefStorageImpl(RuntimeEnvironment.getApplication());
        User demo = new User();
        demo.setId(1);
        storage.saveUser(demo);
        storage.saveHeader(Utils.getAuthorizationHeader("demo@example.com", "demo1234"));
        storage.saveAuthType(AuthType.LOGIN);
        // Each row pairs a link with the activity it must open for a signed-in user.
        String[][] routes = {
                {"https://store.example/shops/42", DashboardActivity.class.getName()},
                {"https://store.example/coupons", ActionsActivity.class.getName()},
                {"https://store.example/how_it_works.html", HelpActivity.class.getName()},
                {"https://store.example/about", DashboardActivity.class.getName()}};
        for (String[] route : routes) {
            Intent next = launch(new Intent(Intent.ACTION_VIEW, Uri.parse(route[0])));
            assertEquals(route[0], route[1], next.getComponent().getClassName());
            // Each target receives the original link as its data.
            assertEquals(route[0], next.getDataString());
        }
        // Launches from links leave the launch count unchanged.
        assertEquals("links count no launch", 0, storage.loadLaunchCount());
    }
}
