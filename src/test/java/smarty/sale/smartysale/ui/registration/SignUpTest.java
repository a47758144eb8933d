/*
 * Drives registration. The form switches between the phone and e-mail fragments in R.id.container,
 * submitting either form leads to ConfirmActivity with a code the server records, and the right
 * code signs the user in. In the e-mail case, the test first confirms with no code and then with a
 * wrong one, and the user must stay signed out both times. After that, the real code ends on the
 * dashboard with requestAddInfo set.
 */
package smarty.sale.smartysale.ui.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalsalin.sale.smartysale.model.user.AuthType;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.authorization.AuthRun;
import smarty.sale.smartysale.ui.confirmation.ConfirmActivity;
import smarty.sale.smartysale.ui.dashboard.DashboardActivity;
import smarty.sale.smartysale.ui.registration.login.RegisterEmailFragment;
import smarty.sale.smartysale.ui.registration.login.RegisterPhoneFragment;

/**
 * Signing up by phone or e-mail (J6) and confirming the code sent (J7).
 */
public class SignUpTest extends AuthRun {

    /**
     * Returns the fragment held in the container, so the test can check which form is shown after
     * each switch.
     */
    private Object shownForm(RegistrationActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void theFormsSwitchAndAPhoneSignUpLeadsToTheCode() {
        RegistrationActivity screen = open(RegistrationActivity.class, RegistrationActivity.getIntent(app));
        // The plain intent shows the phone form first.
        assertTrue(shownForm(screen) instanceof RegisterPhoneFragment);
        tap(screen, R.id.change_to_email);
        assertTrue(shownForm(screen) instanceof RegisterEmailFragment);
        tap(screen, R.id.change_to_phone);
        assertTrue(shownForm(screen) instanceof RegisterPhoneFragment);

        type(screen, R.id.phone, "+380671112233");
        type(screen, R.id.pass, "secret1");
        tap(screen, R.id.register);

        Intent confirm = started("the code screen");
        assertEquals(ConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("+380671112233", confirm.getStringExtra("login"));
        assertNotNull("the code is sent by SMS", server.lastCode("+380671112233"));
    }

    @Test
    public void anEmailSignUpIsConfirmedByAllFiveDigitsOfTheRightCode() throws Exception {
        // Built with true, so the e-mail field can be typed into without switching forms.
        RegistrationActivity signUp = open(RegistrationActivity.class, RegistrationActivity.getIntent(app, true));
        type(signUp, R.id.email, "new.user@example.com");
        type(signUp, R.id.pass, "secret1");
        tap(signUp, R.id.register);
        ConfirmActivity screen = open(ConfirmActivity.class, started("the code screen"));
        String code = server.lastCode("new.user@example.com");

        // Confirming with no digits entered shows a toast asking for the code.
        tap(screen, R.id.confirm_button);
        assertEquals("Please enter the code", ShadowToast.getTextOfLatestToast());

        // Changes only the first digit, to 9, or to 0 if it is already 9, so the wrong code keeps
        // its length. For example, 12345 becomes 92345 and 98765 becomes 08765.
        enterCode(screen, code.charAt(0) == '9' ? "0" + code.substring(1) : "9" + code.substring(1));
        assertEquals("The code is wrong or has expired.", shownError(screen));
        // The wrong code leaves the auth type at NONE.
        assertEquals(AuthType.NONE, prefs.loadAuthType());

        enterCode(screen, code);
        Intent next = started("the dashboard");
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // A new account arrives at the dashboard with requestAddInfo true, unlike a login after
        // confirmation.
        assertTrue("asks about the user", next.getBooleanExtra("requestAddInfo", false));
        assertEquals(AuthType.LOGIN, prefs.loadAuthType());
        assertTrue(profileFor(prefs.getHeader()).contains("\"email\":\"new.user@example.com\""));
    }
}
