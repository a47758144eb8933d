/*
 * Phone-number registration screen that plugs a layout and a login input id into
 * RegisterBaseFragment. init sets guest-dependent visibility, pre-fills the input and labels the
 * social buttons. Clicks are bound by RegisterPhoneFragment_ViewBinding: Facebook and switching to
 * email go to the host callbacks, VK and Google start SocialAuthorizationActivity with a server
 * URL, close finishes the activity, and guest continue moves on to the dashboard.
 */
package smarty.sale.smartysale.ui.registration.login;

import android.content.Intent;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalin.sale.smartysale.model.enums.SocialNetwork;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.dashboard.DashboardActivity;
import smarty.sale.smartysale.ui.socialAuthorization.SocialAuthorizationActivity;
import smarty.sale.smartysale.utils.Communicator;

public class RegisterPhoneFragment extends RegisterBaseFragment {
    /**
     * These fields are set by RegisterPhoneFragment_ViewBinding and nulled by its unbind, so they
     * are only usable between binding and unbind.
     */
    @BindView(R.id.fb_button)
    Button fbButton;
    @BindView(R.id.g_button)
    Button gButton;
    @BindView(R.id.vk_button)
    Button vkButton;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.guestContinue)
    TextView guestContinue;

    @Override
    int getLayout() {
        return R.layout.fragment_register_phone;
    }

    @Override
    int getLoginEditTextId() {
        return R.id.phone;
    }

    /**
     * isGuest shows the close button and hides guest continue, and false does the reverse.
     * tempLogin must not be null, because it goes straight into a regex matcher.
     */
    @Override
    public void init(boolean isGuest, String tempLogin) {
        this.isGuest = isGuest;
        close.setVisibility(isGuest ? View.VISIBLE : View.GONE);
        guestContinue.setVisibility(isGuest ? View.GONE : View.VISIBLE);
        if (!Patterns.EMAIL_ADDRESS.matcher(tempLogin).matches())
            loginEditText.setText(tempLogin);

        // One format string is shared by all three buttons, with only the network name
        // substituted.
        fbButton.setText(getString(R.string.social_button_label, getString(R.string.facebook)));
        gButton.setText(getString(R.string.social_button_label, getString(R.string.googlePlus)));
        vkButton.setText(getString(R.string.social_button_label, getString(R.string.vkontakte)));
    }

    @OnClick(R.id.change_to_email)
    public void changeToEmail(View v) {
        // The fragment passes itself, so the callback receives the screen that requested the
        // switch.
        getCallbacks().onLoginChange(this);
    }

    @OnClick(R.id.fb_button)
    public void onFbClick(View v) {
        // Facebook login is left to the host callbacks, while VK and Google open
        // SocialAuthorizationActivity directly from this fragment.
        getCallbacks().onLoginViaFacebook();
    }

    @OnClick(R.id.vk_button)
    public void onVkClick(View v) {
        // The login URL is Communicator.serverUrl() with a fixed path and query appended; the path
        // selects the network.
        Intent intent = SocialAuthorizationActivity.getIntent(
                getActivity(), SocialNetwork.VKONTAKTE,
                Communicator.serverUrl() + "login/vkontakte/?app=ios9");
        startActivity(intent);
    }

    @OnClick(R.id.g_button)
    public void onGClick(View v) {
        Intent intent = SocialAuthorizationActivity.getIntent(
                getActivity(), SocialNetwork.GOOGLE,
                Communicator.serverUrl() + "login/google/?app=ios9");
        startActivity(intent);
    }

    @OnClick(R.id.close)
    public void onCloseClick(View view) {
        // Finishes the whole hosting activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public String getAnalyticsName() {
        return getString(R.string.analytics_registration_phone);
    }

    @OnClick(R.id.guestContinue)
    public void onGuestContinueClick(View view) {
        // The presenter is told first, then the dashboard intent is built with withClearTask and
        // started.
        presenter.onGuestContinueClick();
        startActivity(new DashboardActivity.IntentBuilder(getActivity()).withClearTask().build());
    }

    /**
     * Takes no arguments, unlike RegisterSocialFragment.newInstance, which puts a social flag and
     * a token into the fragment's arguments.
     */
    public static RegisterPhoneFragment newInstance() {
        return new RegisterPhoneFragment();
    }
}
