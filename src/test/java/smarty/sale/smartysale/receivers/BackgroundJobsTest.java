package smarty.sale.smartysale.receivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.core.app.JobIntentService;

import com.dalsalin.sale.smartysale.model.user.AuthType;
import com.dalsalin.sale.smartysale.model.user.User;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorageImpl;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

import smarty.sale.smartysale.AppRun;
import org.robolectric.RuntimeEnvironment;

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
    public void aSignedInUsersShopsAreSyncedInTheBackgroundOnResume() throws ReflectiveOperationException {
        // JobIntentService keeps the JobScheduler of the process's first enqueue (an earlier test's).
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
}
