/*
 * Hosts the registration flow, choosing an opening fragment from the intent extras: a social form
 * that receives a token, an email form or a phone form. The fragments report back through
 * RegisterBaseFragment.Callbacks to switch between email and phone, start Facebook login, move to
 * confirmation after success, or return to the authorization screen. The static getIntent
 * overloads build the extras that startFragment later reads.
 */
package smarty.sale.smartysale.ui.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.authorization.AuthorizationActivity;
import smarty.sale.smartysale.ui.confirmation.ConfirmActivity;
import smarty.sale.smartysale.ui.registration.login.RegisterBaseFragment;
import smarty.sale.smartysale.ui.registration.login.RegisterEmailFragment;
import smarty.sale.smartysale.ui.registration.login.RegisterPhoneFragment;
import smarty.sale.smartysale.ui.registration.login.RegisterSocialFragment;
import smarty.sale.smartysale.ui.socialAuthorization.FacebookActivity;

public class RegistrationActivity extends FacebookActivity implements RegistrationView, RegisterBaseFragment.Callbacks {

    @InjectPresenter
    RegistrationPresenter registrationPresenter;

    /**
     * These keys link the getIntent builders to startFragment; changing a key on one side only
     * breaks the lookup.
     */
    private static final String IS_SOCIAL_REGISTRATION_KEY = "IS_SOCIAL_REGISTRATION_KEY";
    private static final String TOKEN_KEY = "TOKEN_KEY";
    private static final String IS_EMAIL_REGISTRATION_KEY = "IS_EMAIL_REGISTRATION_KEY";

    @Override
    protected Fragment startFragment() {
        Bundle bundle = getIntent().getExtras();
        // Missing keys read as false, so an intent from getIntent(context, true) has no social
        // flag and reaches the email check.
        boolean isSocialRegister = bundle.getBoolean(IS_SOCIAL_REGISTRATION_KEY);
        boolean isEmailRegister = bundle.getBoolean(IS_EMAIL_REGISTRATION_KEY);
        String token = bundle.getString(TOKEN_KEY);
        // The social flag takes precedence over the email flag, and the token stored by getIntent
        // is handed to the social fragment.
        if (isSocialRegister) return RegisterSocialFragment.newInstance(token);
        return isEmailRegister ? RegisterEmailFragment.newInstance() : RegisterPhoneFragment.newInstance();
    }

    @Override
    public void onLoginChange(Fragment fragment) {
        // Toggles forms: from email it shows phone, and from any other fragment, phone or social,
        // it shows email, with the animation set mirrored for each direction.
        if (fragment instanceof RegisterEmailFragment) {
            showFragment(RegisterPhoneFragment.newInstance(), false,
                    R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        } else showFragment(RegisterEmailFragment.newInstance(), false,
                R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    public void onLoginViaFacebook() {
        loginViaFacebook();
    }

    @Override
    public void onRegistrationSuccess(String login, long userId, boolean isSocial, String header) {
        // The confirm intent takes the opposite flag, so isSocial is negated.
        startActivity(ConfirmActivity.newSignUpIntent(this, login, userId, !isSocial, header));
    }

    @Override
    public void onAlreadyRegister() {
        Intent intent = new Intent(this, AuthorizationActivity.class);
        // CLEAR_TOP closes the activities above an existing AuthorizationActivity in the task,
        // including this one, so the user returns to it instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
    }

    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    public static Intent getIntent(Context context) {
        // Builds a phone registration intent: social is false, the token is empty and no email key
        // is set, so startFragment returns RegisterPhoneFragment.
        return getIntent(context, false, "");
    }

    /**
     * Only the email flag is set; the social key is absent and reads as false, so this leads to
     * the email or phone form.
     */
    public static Intent getIntent(Context context, boolean isEmailRegistration) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_EMAIL_REGISTRATION_KEY, isEmailRegistration);
        Intent intent = new Intent(context, RegistrationActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent getIntent(Context context, boolean isSocialRegister, String token) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_SOCIAL_REGISTRATION_KEY, isSocialRegister);
        bundle.putString(TOKEN_KEY, token);
        Intent intent = new Intent(context, RegistrationActivity.class);
        intent.putExtras(bundle);
        return intent;
    }
}
