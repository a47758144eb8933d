package smarty.sale.smartysale.ui.socialAuthorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.dalsalin.sale.smartysale.model.user.AuthType;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.authorization.AuthRun;
import smarty.sale.smartysale.ui.authorization.AuthorizationActivity;
import smarty.sale.smartysale.ui.confirmation.ConfirmActivity;
import smarty.sale.smartysale.ui.dashboard.DashboardActivity;
import smarty.sale.smartysale.ui.registration.RegistrationActivity;
import smarty.sale.smartysale.ui.socialLoginSuccess.SocialLoginSuccessActivity;

/**
 * Logging in with Facebook (J9), VKontakte or Google (J10), and finishing a social login (J11).
 */
public class SocialLoginTest extends AuthRun {

    /** The Facebook login activity's answer: the token result the SDK hands back to the app. */
    private static Intent facebookAnswer(Intent request, String token) throws Exception {
        // Reads back the login request the app put in the intent it started for the SDK.
        Object loginRequest = request.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // The token string is whatever the test passes, with the SDK's application id and the
        // email permission.
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), "fb1001", List.of("email"),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // createTokenResult is not public, so it is looked up by reflection and made accessible.
        Method result = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", loginRequest.getClass(), AccessToken.class);
        result.setAccessible(true);
        // The result goes under the key the SDK reads when the activity result returns.
        return new Intent().putExtra("com.facebook.LoginFragment:Result",
                (android.os.Parcelable) result.invoke(null, loginRequest, accessToken));
    }

    /** The user's answer on the network's sign-in page: the smarty-sale:// link it ends in. */
    private static String networkAnswer(String network, String form) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "login/" + network + "/").openConnection();
        // Redirects are not followed, so the 302's Location header can be read as the link the
        // page would end in.
        http.setInstanceFollowRedirects(false);
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than a redirect fails the test before the Location is read.
        assertEquals(302, http.getResponseCode());
        return http.getHeaderField("Location");
    }

    /**
     * Opens the login screen, taps the given network's button and builds the web page activity it
     * started.
     */
    private SocialAuthorizationActivity networkPage(int button) {
        AuthorizationActivity login = open(AuthorizationActivity.class, AuthorizationActivity.getIntent(app));
        tap(login, button);
        return open(SocialAuthorizationActivity.class, started("the network's page"));
    }

    private static void follow(SocialAuthorizationActivity page, String link) {
        WebView web = page.findViewById(R.id.web_view);
        // The client must return true, meaning the app handles the link itself instead of loading
        // it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
    }

    @Test
    public void theFacebookTokenLogsAKnownAccountInAsASocialUser() throws Exception {
        AuthorizationActivity login = open(AuthorizationActivity.class, AuthorizationActivity.getIntent(app));
        tap(login, R.id.fb_button);
        Intent sdk = started("Facebook's sign-in");
        // Delivers the built result to the login screen as if the SDK's activity had returned
        // RESULT_OK.
        shadowOf(login).receiveResult(sdk, Activity.RESULT_OK, facebookAnswer(sdk, "fb-demo-token"));

        Intent success = started("the social login screen");
        assertEquals(SocialLoginSuccessActivity.class.getName(), success.getComponent().getClassName());
        SocialLoginSuccessActivity screen = open(SocialLoginSuccessActivity.class, success);
        assertTrue(texts(screen).contains("Demo"));
        tap(screen, R.id.ContinueButton);

        assertEquals(DashboardActivity.class.getName(), started("the dashboard").getComponent().getClassName());
        // A Facebook login is stored as a SOCIAL sign-in.
        assertEquals(AuthType.SOCIAL, prefs.loadAuthType());
        // The stored header must fetch the known account's profile.
        assertTrue(profileFor(prefs.getHeader()).contains("\"email\":\"demo@example.com\""));
    }

    @Test
    public void aNewVkontakteAccountSignsUpConfirmsItsCodeAndIsJoined() throws Exception {
        SocialAuthorizationActivity page = networkPage(R.id.vk_button);
        // The form grants access for an account the server does not know yet.
        follow(page, networkAnswer("vkontakte", "name=Anna&lastname=Koval&allow=1"));

        SocialLoginSuccessActivity success = open(SocialLoginSuccessActivity.class, started("the social login screen"));
        assertTrue(texts(success).contains("Anna"));
        tap(success, R.id.ContinueButton);
        RegistrationActivity signUp = open(RegistrationActivity.class, started("social sign-up"));
        type(signUp, R.id.emailOrPhone, "anna@example.com");
        type(signUp, R.id.pass, "anna1234");
        tap(signUp, R.id.register);

        ConfirmActivity confirm = open(ConfirmActivity.class, started("the code screen"));
        // Reads the code the server sent to the new email address.
        String code = server.lastCode("anna@example.com");
        enterCode(confirm, code);

        assertEquals(DashboardActivity.class.getName(), started("the dashboard").getComponent().getClassName());
        assertEquals(AuthType.LOGIN, prefs.loadAuthType());
        // Posting the same answer again now yields a link with need_confirm=0, showing the network
        // account is joined to the new one.
        assertTrue("joined to the VKontakte account",
                networkAnswer("vkontakte", "name=Anna&lastname=Koval&allow=1").contains("need_confirm=0"));
    }

    @Test
    public void aRefusedGoogleSignInShowsTheAlertAndCloses() throws Exception {
        SocialAuthorizationActivity page = networkPage(R.id.g_button);
        // allow=0 refuses the sign-in, and the link the page ends in leads to the alert.
        follow(page, networkAnswer("google", "name=Anna&allow=0"));

        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work queued by the alert's button before the page is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        // A refused sign-in stores no auth type.
        assertEquals(AuthType.NONE, prefs.loadAuthType());
    }
}
