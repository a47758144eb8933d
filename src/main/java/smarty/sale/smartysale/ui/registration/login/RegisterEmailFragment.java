/*
 * Email variant of the registration screen: it supplies the email layout and field id to
 * RegisterBaseFragment and fills in init. init shows either the close icon for a guest or the
 * guest-continue link otherwise, prefills the email field from the temp login, and labels the
 * social buttons. The remaining handlers route to Callbacks, to SocialAuthorizationActivity, or,
 * for guest continue, to the presenter and the dashboard.
 */
package smarty.sale.smartysale.ui.registration.login;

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
import smarty.sale.smartysale.utils.Utils;

public class RegisterEmailFragment extends RegisterBaseFragment {

    public static RegisterEmailFragment newInstance() {
        return new RegisterEmailFragment();
    }

    @Override
    public void init(boolean isGuest, String tempLogin) {
        this.isGuest = isGuest;
        // close and guestContinue are never both shown: a guest gets close, anyone else gets the
        // guest-continue link.
        close.setVisibility(isGuest ? View.VISIBLE : View.GONE);
        guestContinue.setVisibility(!isGuest ? View.VISIBLE : View.GONE);

        // A temp login kept from a phone attempt, such as "12345", fails the pattern and leaves
        // the field as it is.
        if (Patterns.EMAIL_ADDRESS.matcher(tempLogin).matches()) {
            loginEditText.setText(tempLogin);
        }

        fbButton.setText(getString(R.string.social_button_label, getString(R.string.facebook)));
        gButton.setText(getString(R.string.social_button_label, getString(R.string.googlePlus)));
        vkButton.setText(getString(R.string.social_button_label, getString(R.string.vkontakte)));
    }

    @BindView(R.id.g_button)
    Button gButton;
    @BindView(R.id.vk_button)
    Button vkButton;
    @BindView(R.id.fb_button)
    Button fbButton;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.guestContinue)
    TextView guestContinue;

    @OnClick(R.id.change_to_phone)
    public void changeToPhone(View v) {
        getCallbacks().onLoginChange(this);
    }

    @OnClick(R.id.fb_button)
    public void onFbClick(View v) {
        getCallbacks().onLoginViaFacebook();
    }

    @OnClick(R.id.vk_button)
    public void onVkClick(View v) {
        // Opens the in-app authorization activity with a URL made of Utils.shopUrl() and a fixed
        // path.
        startActivity(SocialAuthorizationActivity.getIntent(getActivity(), SocialNetwork.VKONTAKTE,
                Utils.shopUrl() + "/login/vkontakte/?app=ios9"));
    }

    @OnClick(R.id.g_button)
    public void onGClick(View v) {
        startActivity(SocialAuthorizationActivity.getIntent(getActivity(), SocialNetwork.GOOGLE, Utils.shopUrl() + "/login/google/?app=ios9"));
    }

    @OnClick(R.id.close)
    public void onCloseClick(View v) {
        getActivity().finish();
    }

    @OnClick(R.id.guestContinue)
    public void onGuestContinueClick(View v) {
        // The presenter stores the guest auth type before the dashboard is started.
        presenter.onGuestContinueClick();
        startActivity(new DashboardActivity.IntentBuilder(getActivity()).withClearTask().build());
    }

    @Override
    public String getAnalyticsName() {
        return getString(R.string.analytics_registration_email);
    }

    @Override
    int getLoginEditTextId() {
        // Used by RegisterBaseFragment.onCreateView to find loginEditText in this layout.
        return R.id.email;
    }

    @Override
    int getLayout() {
        return R.layout.fragment_register_email;
    }
}
