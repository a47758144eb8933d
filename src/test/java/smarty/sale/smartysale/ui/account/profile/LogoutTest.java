/*
 * Tests both ways out of an account: the exit button on the profile screen, and the forced log-out
 * when the server refuses the stored header. Both tests finish in backToTheDashboardAsAGuest. It
 * checks that the app started the dashboard with the task cleared and that prefs now hold the
 * guest auth type and an empty header. The exit test first builds real state: it signs in through
 * the login screen, saves a country, hands the push service a token, and waits until shops and the
 * push subscription are stored. Only then can the wipe be observed.
 */
package smarty.sale.smartysale.ui.account.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.app.AlertDialog;

import com.dalsalin.sale.smartysale.model.user.AuthType;
import com.dalsalin.sale.smartysale.model.user.User;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.push.PushFirebaseMessagingService;
import smarty.sale.smartysale.ui.authorization.AuthRun;
import smarty.sale.smartysale.ui.authorization.AuthorizationActivity;
import smarty.sale.smartysale.ui.dashboard.DashboardActivity;
import smarty.sale.smartysale.utils.Utils;

/**
 * Logging out from the profile, and the forced log-out on a 401 (J12, N4).
 */
public class LogoutTest extends AuthRun {

    /**
     * Opens the app's SQLite file directly and counts rows in ShopModel. Try-with-resources closes
     * the handle on each call, so this can be polled inside waitFor without leaking connections.
     */
    private long shopsStored() {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("database-smarty").getPath(), null, 0)) {
            return DatabaseUtils.queryNumEntries(db, "ShopModel");
        }
    }

    /** Whether the stand-in still had the push token (its DELETE says so, and drops it). */
    private static boolean pushTokenKept(String token) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "api/app/v1/push-manage/" + token).openConnection();
        http.setRequestMethod("DELETE");
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"result\":1");
        }
    }

    private void backToTheDashboardAsAGuest() {
        Intent next = started("the dashboard");
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // Masking keeps only the clear-task bit, so the check passes whatever other flags the
        // intent also carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertEquals(AuthType.GUEST, prefs.loadAuthType());
        // An empty header means later requests go out without the signed-in user's credentials.
        assertEquals("", prefs.getHeader());
    }

    @Test
    public void exitClearsTheAccountButKeepsTheCountry() throws Exception {
        AuthorizationActivity login = open(AuthorizationActivity.class, AuthorizationActivity.getIntent(app));
        type(login, R.id.emailOrPhone, "demo@example.com");
        type(login, R.id.password, "demo1234");
        tap(login, R.id.login);
        Intent dashboard = started("the dashboard");
        // The country is saved after login so the test can show that exiting leaves it in place.
        prefs.saveCountry("UA");
        Robolectric.setupService(PushFirebaseMessagingService.class).onNewToken("push-token-1");
        open(DashboardActivity.class, dashboard);
        // Waiting for both conditions makes the later zero-shop and removed-token checks prove the
        // exit did the clearing, not that setup never happened.
        waitFor("shops and the push subscription", () -> shopsStored() > 0 && "push-token-1".equals(prefs.subscribedPushToken()));

        ProfileActivity profile = open(ProfileActivity.class, new Intent(app, ProfileActivity.class));
        tap(profile, R.id.exitAccount);
        // The latest dialog is the confirmation raised by tapping exitAccount; its positive button
        // performs the exit.
        AlertDialog sure = (AlertDialog) ShadowDialog.getLatestDialog();
        sure.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        backToTheDashboardAsAGuest();
        assertEquals(null, prefs.getUser());
        assertEquals("UA", prefs.loadCountry());
        assertEquals(0, shopsStored());
        assertTrue("unsubscribed", !pushTokenKept("push-token-1"));
    }

    @Test
    public void aRefusedHeaderLogsTheUserOut() {
        User user = new User();
        user.setId(1);
        prefs.saveUser(user);
        // The header is built with a password other than the demo one, so the server rejects the
        // dashboard's requests.
        prefs.saveHeader(Utils.getAuthorizationHeader("demo@example.com", "changed-elsewhere"));
        prefs.saveAuthType(AuthType.LOGIN);
        // Only opening the dashboard happens here: the rejected request alone must drive the
        // return to guest.
        open(DashboardActivity.class, new DashboardActivity.IntentBuilder(app).withClearTask().build());

        backToTheDashboardAsAGuest();
    }
}
