/*
 * Social-network registration screen that gives RegisterBaseFragment its layout and login input
 * id. It does nothing in init, and its factory passes a social-registration flag and a token as
 * fragment arguments.
 */
package smarty.sale.smartysale.ui.registration.login;

import android.os.Bundle;

import smarty.sale.smartysale.R;

public class RegisterSocialFragment extends RegisterBaseFragment {
    @Override
    int getLayout() {
        return R.layout.fragment_register_social;
    }

    @Override
    int getLoginEditTextId() {
        return R.id.emailOrPhone;
    }

    @Override
    public void init(boolean isGuest, String tempLogin) {
    }

    @Override
    public String getAnalyticsName() {
        return getString(R.string.analytics_registration_social);
    }

    public static RegisterSocialFragment newInstance(String tempToken) {
        RegisterSocialFragment registerSocialFragment = new RegisterSocialFragment();
        Bundle bundle = new Bundle();
        // The keys are plain string literals, so any reader must use exactly these spellings;
        // tempToken may be null and is stored as given.
        bundle.putBoolean("IS_SOCIAL_REGISTRATION_KEY", true);
        bundle.putString("TOKEN_KEY", tempToken);
        registerSocialFragment.setArguments(bundle);
        return registerSocialFragment;
    }
}
