/*
 * Exercises the account flows through the app's API interface against the stub server, with no
 * screens involved. Three helpers build the request bodies the app sends, and each one carries the
 * login signature from hash. Every request is awaited on the main looper through the base class.
 * Where applyErrorHandling is composed, a failure goes to the app's handler instead of failing the
 * test. The await then returns an empty list, and the outcome is read from the alerts, the
 * unauthorized bus or the field errors.
 */
package smarty.sale.smartysale.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static smarty.sale.smartysale.utils.rx.RxTransformers.applyErrorHandling;
import static smarty.sale.smartysale.utils.rx.RxTransformers.applySchedulers;

import android.util.Base64;

import com.dalsalin.sale.smartysale.api.models.requests.ConfirmParams;
import com.dalsalin.sale.smartysale.api.models.requests.SignUpParams;
import com.dalsalin.sale.smartysale.api.models.responses.AuthorizationModel;
import com.dalsalin.sale.smartysale.model.user.SocialModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import smarty.sale.smartysale.di.modules.StandInCase;

/**
 * Sign-up, code confirmation, login, password restore and social login (J4, J6-J9, J11, N4).
 */
public class AuthJobsTest extends StandInCase {

    private long signUp(String login, String password, String socialToken) {
        SignUpParams params = new SignUpParams();
        params.setLoginIs("email");
        params.setLogin(login);
        params.setPassword(password);
        params.setCountryCode("UA");
        params.setHash(hash(login));
        // A social token turns the sign-up into linking a social account: social is set to 1 and
        // the token from the social login is passed along.
        if (socialToken != null) {
            params.setSocial(1);
            params.setToken(socialToken);
        }
        return awaitOne(api.registration(params).compose(applySchedulers())).getUserId();
    }

    private void confirm(String scenario, String login, long userId) {
        ConfirmParams params = new ConfirmParams();
        params.setScenario(scenario);
        // Reads the code the server last sent to this login, so this helper must run after the
        // request that made the server send it.
        params.setCode(server.lastCode(login));
        params.setLogin(login);
        params.setUserId(userId);
        params.setHash(hash(login));
        assertEquals(1, awaitOne(api.confirmation(params).compose(applySchedulers())).getResult());
    }

    private AuthorizationModel login(String login, String password) {
        return awaitOne(api.login(login, password, "", hash(login)).compose(applySchedulers()));
    }

    @Test
    public void signUpIsConfirmedByTheSentCodeThenTheLoginHeaderOpensTheCabinetAndAWrongOneLogsOut() {
        long id = signUp("new.user@example.com", "secret1", null);
        // Login already answers before confirmation, but it reports confirmed as 0; the same call
        // reports 1 once the sign-up code is confirmed.
        assertEquals("not confirmed yet", 0, login("new.user@example.com", "secret1").getConfirmed());

        confirm("signup", "new.user@example.com", id);
        AuthorizationModel model = login("new.user@example.com", "secret1");
        assertEquals(1, model.getConfirmed());
        assertEquals(id, model.getUserId());

        signedIn("new.user@example.com", "secret1");
        assertEquals(id, awaitOne(api.getProfile().compose(applySchedulers())).getId());

        List<Integer> unauthorized = new ArrayList<>();
        // Subscribed before the failing call so that the status the handler posts is captured; the
        // list must then hold exactly one 401.
        errorHandler.getUnauthorizedBus().subscribe(unauthorized::add);
        signedIn("new.user@example.com", "wrong");
        // The wrong password reaches the server as a new Basic header, and the handled error
        // leaves the chain with no values.
        assertTrue(await(api.getProfile().compose(applySchedulers()).compose(applyErrorHandling(errorHandler))).isEmpty());
        assertEquals(List.of(401), unauthorized);
    }

    @Test
    public void aWrongPasswordIsShownAndARestoredPasswordLogsIn() {
        assertTrue(await(api.login("demo@example.com", "nope", "", hash("demo@example.com"))
                .compose(applySchedulers()).compose(applyErrorHandling(errorHandler))).isEmpty());
        assertEquals("Incorrect login or password.", alerts.get(0).getMessage());

        assertEquals(1, awaitOne(api.restorePassword("demo@example.com", hash("demo@example.com"))
                .compose(applySchedulers())).getResult());
        // The code is read here because changePassword needs it after the restore_pass
        // confirmation, which reads the same recorded code itself.
        String code = server.lastCode("demo@example.com");
        confirm("restore_pass", "demo@example.com", 0);
        assertEquals(1, awaitOne(api.changePassword(code, "demo@example.com", "brand-new", "brand-new")
                .compose(applySchedulers())).getUserId());

        assertEquals(1, login("demo@example.com", "brand-new").getConfirmed());
    }

    @Test
    public void aNewFacebookAccountSignsUpOnceAndThenLogsInWithItsSession() {
        SocialModel first = awaitOne(api.loginFacebook("fb-token-of-ann", "").compose(applySchedulers()));
        assertEquals(1, first.getResult());
        // An unknown Facebook token does not log in: it answers need-confirm 1 together with a
        // token to sign up with.
        assertEquals("sign-up needed", 1, first.getNeedConfirm());

        long id = signUp("ann@example.com", "annpass1", first.getToken());
        confirm("signup", "ann@example.com", id);

        SocialModel again = awaitOne(api.loginFacebook("fb-token-of-ann", "").compose(applySchedulers()));
        assertEquals(0, again.getNeedConfirm());
        assertEquals(id, again.getUserId());
        // The social header is token:id (SocialAuthorizationPresenter).
        prefs.saveHeader(Base64.encodeToString((again.getToken() + ":" + again.getUserId()).getBytes(), Base64.NO_WRAP));
        assertEquals(id, awaitOne(api.getProfile().compose(applySchedulers())).getId());
    }
}
