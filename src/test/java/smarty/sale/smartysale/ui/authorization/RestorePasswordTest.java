/*
 * Follows a password reset from end to end: the forgot-password toggle on the login screen, the
 * restore request, the emailed code, the new-password form, and the sign-in that ends on the
 * dashboard. Each step opens its activity from the Intent the previous step started, so the steps
 * must run in this order. At the end, prefs hold a LOGIN session for user 2, and the server
 * accepts the new header.
 */
package smarty.sale.smartysale.ui.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalsalin.sale.smartysale.model.user.AuthType;

import org.junit.Test;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.changePassword.ChangePasswordActivity;
import smarty.sale.smartysale.ui.confirmation.ConfirmActivity;
import smarty.sale.smartysale.ui.dashboard.DashboardActivity;
import smarty.sale.smartysale.utils.Utils;

/**
 * Resetting a forgotten password: the request, the code, the new password (J8).
 */
public class RestorePasswordTest extends AuthRun {

    @Test
    public void theCodeSentLetsTheUserSetANewPasswordAndLogsInWithIt() throws Exception {
        AuthorizationActivity login = open(AuthorizationActivity.class, AuthorizationActivity.getIntent(app));
        // The forgot-password tap comes first so that the restore button acts on the address typed
        // next.
        tap(login, R.id.forgetPassword);
        type(login, R.id.emailOrPhone, "olena@example.com");
        tap(login, R.id.restorePassword);

        Intent codeScreen = started("the code screen");
        // The code screen must be opened for the reset scenario, not for a sign-up.
        assertEquals("restore_pass", codeScreen.getStringExtra("scenario"));
        ConfirmActivity confirm = open(ConfirmActivity.class, codeScreen);
        // lastCode gives the most recent code the server recorded for this address, read only
        // after the request has been sent.
        String code = server.lastCode("olena@example.com");
        enterCode(confirm, code);

        ChangePasswordActivity change = open(ChangePasswordActivity.class, started("the new password screen"));
        type(change, R.id.newPassword, "olena-new");
        type(change, R.id.newPasswordRepeat, "olena-new");
        tap(change, R.id.sendButton);

        assertEquals(DashboardActivity.class.getName(), started("the dashboard").getComponent().getClassName());
        assertEquals(AuthType.LOGIN, prefs.loadAuthType());
        assertEquals(2, prefs.getUser().getId());
        assertTrue(profileFor(prefs.getHeader()).contains("\"email\":\"olena@example.com\""));
        // A header built from the address and the old password must now get HTTP 401. This shows
        // the reset replaced the old password instead of adding a second one.
        assertEquals("the old password is gone", "HTTP 401",
                profileFor(Utils.getAuthorizationHeader("olena@example.com", "olena123")));
    }
}
