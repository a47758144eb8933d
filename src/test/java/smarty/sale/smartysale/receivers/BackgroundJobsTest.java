/*
 * Checks work the app does outside its screens under Robolectric. This covers the install referrer
 * broadcast and how it travels with the install, sign-up and login reports, the scheduling and
 * running of the shop sync, and the reset after a device language change. Server state is read
 * through stored, under the server's lock. Screens are driven by filling in fields and clicking.
 * The sync runs through the Sync subclass on plain threads, and the profile screen's save and
 * log-out are then expected to stop that service.
 */
package smarty.sale.smartysale.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.sale.smartysale.model.user.AuthType;
import com.dalsalin.sale.smartysale.model.user.User;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorageImpl;

import java.util.Locale;
import java.util.function.Function;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import smarty.sale.smartysale.AppRun;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.MessageDialogFragment;
import smarty.sale.smartysale.ui.account.profile.ProfileActivity;
import smarty.sale.smartysale.ui.dashboard.neww.CategoryActivity;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.ui.authorization.AuthorizationActivity;
import smarty.sale.smartysale.ui.dashboard.DashboardActivity;
import smarty.sale.smartysale.ui.intro.IntroActivity;
import smarty.sale.smartysale.ui.registration.RegistrationActivity;
import smarty.sale.smartysale.ui.splash.SplashActivity;
import smarty.sale.smartysale.utils.shop.UpdateShopsService;
import stubserver.Store;

/**
 * Work the app does besides its screens, as the manifest and the base screen start it.
 */
public class BackgroundJobsTest extends AppRun {

    /**
     * A referrer in the store's format. The server then records 1 as the referrer of any user who
     * signs up or logs in with it.
     */
    private static final String REFERRER = "utm_source=invite&utm_content=1";

    private PrefStorage installedByReferral() {
        // The store's INSTALL_REFERRER broadcast is aimed at this package. Idling the main looper
        // delivers it before the stored referrer is checked.
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(app.getPackageName())
                .putExtra("referrer", REFERRER));
        shadowOf(Looper.getMainLooper()).idle();
        PrefStorage storage = new PrefStorageImpl(app);
        assertEquals(REFERRER, storage.loadReferrer());
        return storage;
    }

    /**
     * Runs the given read on the server's store while holding the server's lock.
     */
    private <T> T stored(Function<Store, T> read) {
        synchronized (server) {
            return read.apply(server.store());
        }
    }

    /**
     * Fills in the two fields of the given screen, then clicks its button.
     */
    private static void send(Activity screen, int loginField, String login, int passwordField, String password, int button) {
        ((EditText) screen.findViewById(loginField)).setText(login);
        ((EditText) screen.findViewById(passwordField)).setText(password);
        screen.findViewById(button).performClick();
    }

    @Test
    public void theStoreInstallReferrerGoesWithTheInstallAndTheSignUpThenIsCleared() {
        PrefStorage storage = installedByReferral();
        // An Android id is set before the intro, so the install report has a device id to send.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");

        Robolectric.buildActivity(IntroActivity.class).setup();
        // Opening the intro reports the install once, carrying the stored referrer.
        waitFor("the install reported", () -> stored(Store::installs).size() == 1);
        assertEquals(REFERRER, stored(Store::installs).get(0).get("referrer"));

        Activity signUp = Robolectric.buildActivity(RegistrationActivity.class, RegistrationActivity.getIntent(app, true)).setup().get();
        send(signUp, R.id.email, "friend@example.com", R.id.pass, "secret12", R.id.register);
        // A successful sign-up clears the stored referrer, so an empty value shows the sign-up
        // went through.
        waitFor("signed up", () -> storage.loadReferrer().isEmpty());
        assertEquals("the demo user referred the new one", 1L, (long) stored(s -> s.referrerOf("friend@example.com")));
    }

    @Test
    public void theReferrerGoesWithEachLoginAndIsClearedOnlyOnceSignedIn() {
        PrefStorage storage = installedByReferral();

        send(Robolectric.buildActivity(AuthorizationActivity.class).setup().get(),
                R.id.emailOrPhone, "pending@example.com", R.id.password, "pending1", R.id.login);
        // This login is answered without signing in, yet the server still records the referrer,
        // and the app keeps it stored.
        waitFor("the login answered", () -> server.lastCode("pending@example.com") != null);
        assertEquals(1L, (long) stored(s -> s.referrerOf("pending@example.com")));
        assertEquals("not signed in yet", REFERRER, storage.loadReferrer());

        send(Robolectric.buildActivity(AuthorizationActivity.class).setup().get(),
                R.id.emailOrPhone, "demo@example.com", R.id.password, "demo1234", R.id.login);
        // A full sign-in sets LOGIN and only then clears the referrer.
        waitFor("signed in", () -> storage.loadAuthType() == AuthType.LOGIN);
        assertEquals("", storage.loadReferrer());
    }

    @Test
    public void aSignedInUsersShopsAreSyncedInTheBackgroundOnResume() {
        // A stored user plus LOGIN auth make the splash screen treat the user as signed in.
        PrefStorage storage = new PrefStorageImpl(app);
        User user = new User();
        user.setId(7);
        storage.saveUser(user);
        storage.saveAuthType(AuthType.LOGIN);
        storage.setIsFirstAnimateShown(true);

        Robolectric.buildActivity(SplashActivity.class).setup();

        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The splash screen leaves the sync pending under its fixed job id. If none was scheduled,
        // getPendingJob gives null and the test fails.
        JobInfo job = scheduler.getPendingJob(UpdateShopsService.JOB_ID);
        assertEquals(UpdateShopsService.JOB_ID, job.getId());
    }

    @Test
    public void aNewDeviceLanguageResetsTheCachesAndRestartsTheAppInIt() {
        PrefStorage storage = new PrefStorageImpl(app);
        storage.setIsFirstAnimateShown(true);
        storage.saveAuthType(AuthType.GUEST);
        // The first dashboard run stores the language and the slider update time.
        RecyclerView shops = Robolectric.buildActivity(DashboardActivity.class).setup().get().findViewById(R.id.recycler_view);
        waitFor("the shops", () -> shops.getAdapter().getItemCount() > 1);
        assertEquals("en", storage.getLanguage());
        assertFalse(storage.loadSlidersUpdateTime() == 0);

        RuntimeEnvironment.setQualifiers("ru"); // the user switches the device to Russian
        // The dashboard notices the stored language differs from the device's. It resets the
        // caches and restarts from SplashActivity with a cleared task.
        Robolectric.buildActivity(DashboardActivity.class).setup();
        Intent[] restart = new Intent[1];
        waitFor("the restart", () -> (restart[0] = nextStarted()) != null);
        assertEquals(SplashActivity.class.getName(), restart[0].getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertEquals("ru ru", storage.getLanguage() + " " + Locale.getDefault().getLanguage());
        // Both update times are reset to 0, so the next start reloads sliders and shops.
        assertEquals(0L, storage.loadSlidersUpdateTime() + storage.loadLastShopsUpdateTime());
        assertFalse(storage.localeChanged());
    }

    /** The sync's work, run as the system runs a job's work: on a thread of its own. */
    public static class Sync extends UpdateShopsService {
        /**
         * Hands the service's protected onHandleWork to the test, with an empty intent.
         */
        void work() {
            onHandleWork(new Intent());
        }
    }

    @Test
    public void theShopSyncStoresTheShopsAndStopsOnProfileSaveAndLogOut() {
        PrefStorage storage = new PrefStorageImpl(app);
        User user = new User();
        user.setId(1);
        storage.saveUser(user);
        // The header built from the demo credentials lets the sync's requests authenticate.
        storage.saveHeader(Utils.getAuthorizationHeader("demo@example.com", "demo1234"));
        storage.saveAuthType(AuthType.LOGIN);

        // Only create is called, so the service is set up but its work is run by hand.
        Sync sync = Robolectric.buildService(Sync.class).create().get();
        Thread worker = new Thread(sync::work);
        worker.start();
        waitFor("the work", () -> !worker.isAlive());
        waitFor("the stored shops", () -> storage.loadLastShopsUpdateTime() > 0);
        // Clearing the time lets the second run be seen storing the shops again.
        storage.clearLastUpdateTime();
        Thread next = new Thread(sync::work);
        next.start();
        waitFor("the next work", () -> !next.isAlive());
        // The service is destroyed after the second run, and the wait that follows checks the
        // shops were stored again.
        sync.onDestroy();
        waitFor("the stored shops", () -> storage.loadLastShopsUpdateTime() > 0);
        CategoryActivity categories = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        // The categories screen shows the synced data, so the Electronics category must appear.
        waitFor("the stored categories", () -> texts(categories).contains("Electronics"));

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        profile.findViewById(R.id.saveChanges).performClick();
        // Saving the profile stops the sync service straight away.
        assertEquals(UpdateShopsService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        waitFor("the saved profile", () -> profile.getSupportFragmentManager().findFragmentByTag(MessageDialogFragment.TAG) != null);
        profile.findViewById(R.id.exitAccount).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Log-out stops the service again and turns the user back into a guest.
        waitFor("the log-out", () -> shadowOf(app).getNextStoppedService() != null);
        assertEquals(AuthType.GUEST, storage.loadAuthType());
    }
}
