package smarty.sale.smartysale.receivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.JobIntentService;

import com.dalsalin.sale.smartysale.model.user.AuthType;
import com.dalsalin.sale.smartysale.model.user.User;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorageImpl;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import smarty.sale.smartysale.AppRun;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.account.profile.ProfileActivity;
import smarty.sale.smartysale.ui.dashboard.neww.CategoryActivity;
import smarty.sale.smartysale.utils.Utils;

import smarty.sale.smartysale.ui.splash.SplashActivity;
import smarty.sale.smartysale.utils.shop.UpdateShopsService;

/**
 * Work the app does besides its screens, as the manifest and the base screen start it.
 */
public class BackgroundJobsTest extends AppRun {

    @Test
    public void theStoreInstallReferrerIsKeptForSignUp() {
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(app.getPackageName())
                .putExtra("referrer", "utm_source=friend&utm_campaign=42"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("utm_source=friend&utm_campaign=42", new PrefStorageImpl(app).loadReferrer());
    }

    @Test
    public void aSignedInUsersShopsAreSyncedInTheBackgroundOnResume() throws Exception {
        // JobIntentService keeps each service's enqueuer (with an earlier test's scheduler) for the JVM.
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
        PrefStorage storage = new PrefStorageImpl(app);
        User user = new User();
        user.setId(7);
        storage.saveUser(user);
        storage.saveAuthType(AuthType.LOGIN);
        storage.setIsFirstAnimateShown(true);

        Robolectric.buildActivity(SplashActivity.class).setup();

        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo job = scheduler.getPendingJob(UpdateShopsService.JOB_ID);
        assertEquals(UpdateShopsService.JOB_ID, job.getId());
    }

    /** The sync's work, run as the system runs a job's work: on a thread of its own. */
    public static class Sync extends UpdateShopsService {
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
        storage.saveHeader(Utils.getAuthorizationHeader("demo@example.com", "demo1234"));
        storage.saveAuthType(AuthType.LOGIN);

        Sync sync = Robolectric.buildService(Sync.class).create().get();
        Thread worker = new Thread(sync::work);
        worker.start();
        waitFor("the work", () -> !worker.isAlive());
        sync.onDestroy();
        waitFor("the stored shops", () -> storage.loadLastShopsUpdateTime() > 0);
        CategoryActivity categories = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        waitFor("the stored categories", () -> texts(categories).contains("Electronics"));

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        profile.findViewById(R.id.saveChanges).performClick();
        assertEquals(UpdateShopsService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        profile.findViewById(R.id.exitAccount).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the log-out", () -> shadowOf(app).getNextStoppedService() != null);
        assertEquals(AuthType.GUEST, storage.loadAuthType());
    }
}
