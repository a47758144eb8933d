package smarty.sale.smartysale;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.internal.DebouncingOnClickListener;

import com.dalsalin.sale.smartysale.preferences.PrefStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorageImpl;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Retrofit;

import smarty.sale.smartysale.utils.Communicator;
import stubserver.StubServer;

/**
 * A run of the program as its user has it: the real application, DI and screens, against the
 * stand-in server (started once per JVM, put back to its seed before each test).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {

    protected static final StubServer server = StubServer.shared();

    protected final BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
    /** The app's preferences, as its screens read them. */
    protected final PrefStorage prefs = new PrefStorageImpl(app);

    @Before
    public void freshRun() throws Exception {
        server.reset();
        // Communicator keeps its first client for the process; each test is a new run of the app.
        Field client = Communicator.class.getDeclaredField("mAppInstance");
        client.setAccessible(true);
        client.set(null, null);
    }

    /** What libraries keep in statics for the process also starts afresh with each run of the app. */
    @Before
    public void freshLibraryStatics() throws Exception {
        // JobIntentService keeps the JobScheduler of the first app that enqueued its work.
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
        // LocalBroadcastManager keeps the receivers of the screens an earlier run left open.
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        // ButterKnife takes one click per turn of the main loop; Robolectric drops the post that
        // opens its guard again when a test ends right after a click.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /**
     * What the app still does when a test ends (its server's answers and the pictures they bring,
     * a tip shown after its pause on an Rx timer) comes back on the main looper; it ends here, in this
     * test's app. Robolectric runs the main looper while it sets up the next test's app, before
     * that app's thread exists, and the app's work fails there.
     */
    @After
    public void letTheAppsLoadsEnd() throws Exception {
        Field client = Communicator.class.getDeclaredField("mAppInstance");
        client.setAccessible(true);
        Object api = client.get(null);
        Dispatcher calls = null;
        if (api != null) {
            Object handler = Proxy.getInvocationHandler(api);
            Field retrofit = handler.getClass().getDeclaredField("this$0");
            retrofit.setAccessible(true);
            calls = ((OkHttpClient) ((Retrofit) retrofit.get(handler)).callFactory()).dispatcher();
        }
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 10000;
        while (System.currentTimeMillis() - quietSince < 200 && System.currentTimeMillis() < end) {
            if (!main.isIdle() || (calls != null && calls.runningCallsCount() > 0) || timerDue()) quietSince = System.currentTimeMillis();
            main.idle();
            Thread.sleep(10);
        }
    }

    /** Rx's computation threads with a timer to come wait timed; with none, untimed. */
    private static boolean timerDue() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("RxComputationThreadPool-") && thread.getState() != Thread.State.WAITING) return true;
        }
        return false;
    }

    /** Lets the main looper and the network work until the condition holds (10 s at most). */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("waited for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The next screen the app started, or null. */
    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Every text shown on the screen, one a line. */
    protected static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
