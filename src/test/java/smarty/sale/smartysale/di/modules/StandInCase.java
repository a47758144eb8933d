package smarty.sale.smartysale.di.modules;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.Base64;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.api.errors.BIErrorHandler;
import com.dalsalin.sale.smartysale.db.AppDatabase;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.db.DbStorageImpl_Factory;
import com.dalsalin.sale.smartysale.model.user.AuthType;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorageImpl;

import io.reactivex.Observable;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import smarty.sale.smartysale.dialogs.models.AlertModel;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.Communicator;
import stubserver.StubServer;

/**
 * The app's network, storage and error handling joined as its modules join them, against the
 * stand-in server (started once per JVM and put back to its seed before each test).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInCase {

    protected static final StubServer server = StubServer.shared();

    protected final Context context = RuntimeEnvironment.getApplication();
    protected PrefStorage prefs;
    protected AppServerSpecs api;
    protected DefaultErrorHandler errorHandler;
    protected AppDatabase db;
    protected DbStorage dbStorage;
    /** What the default error handler showed, and the field errors a form handler got. */
    protected final List<AlertModel> alerts = new ArrayList<>();
    protected final List<Map<String, String>> fieldErrors = new ArrayList<>();
    protected final BIErrorHandler formHandler = new BIErrorHandler() {
        @Override
        public void processNetError(Throwable error) {
            errorHandler.processNetError(error);
        }

        @Override
        public void showError(Map<String, String> message) {
            fieldErrors.add(message);
        }
    };

    @Before
    public void joinTheApp() throws Exception {
        server.reset();
        // Communicator keeps its first client for the process; each test makes its own.
        Field client = Communicator.class.getDeclaredField("mAppInstance");
        client.setAccessible(true);
        client.set(null, null);
        prefs = new StorageModule().provideStorage(new PrefStorageImpl(context));
        api = new Communicator("YOUR_PHONE_API_KEY", 2, prefs).getAppServer();
        errorHandler = new NetworkErrorModule(new DefaultErrorHandler(context)).provideNetworkErrorHandler();
        errorHandler.setListener(alerts::add);
        DatabaseModule module = new DatabaseModule(context);
        db = module.provideAppDatabase();
        dbStorage = module.provideDbStorage(DbStorageImpl_Factory.create(module::provideAppDatabase).get());
    }

    @After
    public void closeDatabase() {
        db.close();
    }

    /** What a login screen stores: the Basic header of login:password and the auth type. */
    protected void signedIn(String login, String password) {
        prefs.saveHeader(Base64.encodeToString((login + ":" + password).getBytes(), Base64.NO_WRAP));
        prefs.saveAuthType(AuthType.LOGIN);
    }

    /** The login signature the app's presenters send (BasePresenter.getMD5CryptLogin). */
    protected static String hash(String login) {
        return md5(md5(login) + "<LOGIN_SALT>");
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs a chain that delivers on the main thread: loops the main looper until it ends, and gives
     * what it emitted (an error fails the test).
     */
    protected <T> List<T> await(Observable<T> observable) {
        List<T> values = new CopyOnWriteArrayList<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        AtomicBoolean done = new AtomicBoolean();
        observable.subscribe(values::add, e -> {
            error.set(e);
            done.set(true);
        }, () -> done.set(true));
        long end = System.currentTimeMillis() + 15000;
        while (!done.get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the chain ended", done.get());
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        return values;
    }

    protected <T> T awaitOne(Observable<T> observable) {
        List<T> values = await(observable);
        assertTrue("one value, got " + values, values.size() == 1);
        return values.get(0);
    }
}
