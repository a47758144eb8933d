/*
 * Drives the login screen through AuthRun's helpers and checks both where each attempt leads and
 * what ends up in prefs. logIn opens AuthorizationActivity, fills the login and password fields
 * and taps login, then leaves the test to read the Intent that was started. A confirmed account
 * goes straight to the dashboard. An unconfirmed one goes through ConfirmActivity with the code
 * the server recorded. A wrong password stays on the screen and shows the server's message. Going
 * on as a guest is checked from the login screen and from both sign-up intents.
 */
package smarty.sale.smartysale.ui.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Base64;
import android.view.View;

import com.dalsalin.sale.smartysale.model.user.AuthType;

import org.junit.Test;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.confirmation.ConfirmActivity;
import smarty.sale.smartysale.ui.dashboard.DashboardActivity;
import smarty.sale.smartysale.ui.registration.RegistrationActivity;

/**
 * Logging in with a login and password (J4), and going on as a guest (J5).
 */
public class LoginTest extends AuthRun {

    /**
     * Returns the screen so a caller can read an error from it when no activity starts. Both
     * fields are typed before the tap so that the request carries them.
     */
    private AuthorizationActivity logIn(String login, String password) {
        AuthorizationActivity screen = open(AuthorizationActivity.class, AuthorizationActivity.getIntent(app));
        type(screen, R.id.emailOrPhone, login);
        type(screen, R.id.password, password);
        tap(screen, R.id.login);
        return screen;
    }

    @Test
    public void aConfirmedAccountIsSavedWithItsHeaderAndOpensTheDashboard() throws Exception {
        logIn("demo@example.com", "demo1234");

        Intent next = started("the dashboard");
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AuthType.LOGIN, prefs.loadAuthType());
        assertEquals(1, prefs.getUser().getId());
        assertEquals("demo@example.com:demo1234", new String(Base64.decode(prefs.getHeader(), Base64.NO_WRAP)));
        // profileFor requests the profile with the stored header, which shows that the server
        // accepts the saved credentials.
        assertTrue(profileFor(prefs.getHeader()).contains("\"email\":\"demo@example.com\""));
    }

    @Test
    public void anUnconfirmedAccountIsConfirmedByCodeAndAWrongPasswordShowsTheServersError() {
        logIn("pending@example.com", "pending1");
        Intent confirm = started("the code screen");
        assertEquals(ConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // getLongExtra falls back to 0, so a missing userId fails against the expected 5.
        assertEquals(5, confirm.getLongExtra("userId", 0));
        assertNotNull("the code is sent", server.lastCode("pending@example.com"));
        // The account is not marked as signed in until the code is confirmed.
        assertEquals(AuthType.NONE, prefs.loadAuthType());
        enterCode(open(ConfirmActivity.class, confirm), server.lastCode("pending@example.com"));
        Intent next = started("the dashboard");
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // Because the default is false, an absent extra passes here. Only a login that asks for
        // details would fail.
        assertFalse("asks nothing: not a sign-up", next.getBooleanExtra("requestAddInfo", false));
        assertEquals(AuthType.LOGIN, prefs.loadAuthType());

        // Reset to NONE so that the next login attempt starts signed out, not from the LOGIN state
        // stored just before.
        prefs.saveAuthType(AuthType.NONE);
        AuthorizationActivity screen = logIn("demo@example.com", "wrong-one");
        assertEquals("Incorrect login or password.", shownError(screen));
        // A null from nextStarted shows that the failed login opened no screen.
        assertNull(nextStarted());
    }

    @Test
    public void loginAndSignUpScreensLetTheUserGoOnAsAGuest() {
        AuthorizationActivity login = open(AuthorizationActivity.class, AuthorizationActivity.getIntent(app));
        tap(login, R.id.guestContinue);
        assertEquals(DashboardActivity.class.getName(), started("the dashboard").getComponent().getClassName());
        assertEquals(AuthType.GUEST, prefs.loadAuthType());

        // Both sign-up intents, the plain one and the one built with true, must show the guest
        // button and honour it.
        for (Intent signUp : new Intent[]{RegistrationActivity.getIntent(app), RegistrationActivity.getIntent(app, true)}) {
            // Reset on each round so that the GUEST check can only pass because of this screen's
            // tap.
            prefs.saveAuthType(AuthType.NONE);
            RegistrationActivity screen = open(RegistrationActivity.class, signUp);
            assertEquals(View.VISIBLE, screen.findViewById(R.id.guestContinue).getVisibility());
            tap(screen, R.id.guestContinue);
            assertEquals(DashboardActivity.class.getName(), started("the dashboard").getComponent().getClassName());
            assertEquals(AuthType.GUEST, prefs.loadAuthType());
        }
    }
}
