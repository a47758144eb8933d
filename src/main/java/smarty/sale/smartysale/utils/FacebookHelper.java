/*
 * Drives Facebook login for an activity that also implements OnLoginListener. The activity must
 * call onCreate to register the callback, forward onActivityResult so the callback manager can
 * deliver the result, and call onDestroy to unregister. login starts the flow with profile, email,
 * birthday, hometown and location read permissions. On success, the current access token string
 * goes to onFacebookLogin; cancellation and most errors are only logged.
 */
package smarty.sale.smartysale.utils;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.dalsalin.sale.smartysale.Logger;

import java.util.Arrays;

/**
 * The intersection bound lets one reference serve both as the Activity the login manager needs and
 * as the listener for results.
 */
public class FacebookHelper<T extends AppCompatActivity & FacebookHelper.OnLoginListener> {

    private final T activity;
    private final CallbackManager callbackManager;

    public FacebookHelper(final T activity) {
        this.activity = activity;
        callbackManager = CallbackManager.Factory.create();
    }

    public void onCreate() {
        LoginManager.getInstance().registerCallback(callbackManager, new CallbackImpl());
    }

    public void onDestroy() {
        LoginManager.getInstance().unregisterCallback(callbackManager);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {

        // Returns whether the callback manager handled the result, so the activity can skip its
        // own handling.
        return callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void login() {
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList(
                "public_profile", "email", "user_birthday", "user_hometown", "user_location"));
    }

    public static void logOut() {
        LoginManager.getInstance().logOut();
    }

    private class CallbackImpl implements FacebookCallback<LoginResult> {

        @Override
        public void onSuccess(LoginResult loginResult) {
            String token = AccessToken.getCurrentAccessToken().getToken();

            Logger.e(this, "onSuccess Facebook login");

            activity.onFacebookLogin(token);
        }

        @Override
        public void onCancel() {
            Logger.e(this, "onCancel");
        }

        @Override
        public void onError(FacebookException error) {
            // Only an authorization error while a token is still held logs out and calls
            // onFacebookAuthException, clearing the session before the activity reacts.
            if ((error instanceof FacebookAuthorizationException) &&
                    AccessToken.getCurrentAccessToken() != null) {
                FacebookHelper.logOut();
                activity.onFacebookAuthException();
            }

            Logger.e(this, "onError(), error: " + error);
        }
    }

    public interface OnLoginListener {

        void onFacebookLogin(String token);

        void onFacebookAuthException();
    }
}
