/*
 * Shows the user's name, avatar and the social network they signed in with, then lets them
 * continue or cancel. Its arguments are filled by newInstance and read in two places: onCreate
 * takes the network, onCreateView passes token, flag, user and header to the presenter's init. The
 * presenter answers through showUserInfo, goToDashboard or goToRegistration. Continue hands
 * control to the presenter, and cancel closes the activity.
 */
package smarty.sale.smartysale.ui.socialLoginSuccess;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalin.sale.smartysale.model.enums.SocialNetwork;
import com.dalsalin.sale.smartysale.model.user.User;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.dashboard.DashboardActivity;
import smarty.sale.smartysale.ui.registration.RegistrationActivity;
import smarty.sale.smartysale.utils.Utils;

public class SocialLoginSuccessFragment extends MvpBaseFragment implements SocialLoginSuccessView {

    private static final String SOCIAL_NETWORK_KEY = "socialNetwork";
    private static final String TOKEN_KEY = "token";
    private static final String NEED_CONFIRM_KEY = "needConfirm";
    private static final String USER_KEY = "user";
    private static final String HEADER_KEY = "header";

    /**
     * Held in a field because showUserInfo switches on it after onCreate has set it.
     */
    private SocialNetwork socialNetwork;

    @InjectPresenter
    SocialLoginSuccessPresenter socialLoginSuccessPresenter;

    @BindView(R.id.userName) TextView userName;
    @BindView(R.id.userLastName) TextView userLastName;
    @BindView(R.id.socialLogo) ImageView socialLogo;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.avatar) ImageView avatar;
    @BindView(R.id.header) FrameLayout header;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here, which newInstance ensures by always setting a
        // Bundle.
        socialNetwork = (SocialNetwork) getArguments().getSerializable(SOCIAL_NETWORK_KEY);
    }

    public static SocialLoginSuccessFragment newInstance(SocialNetwork socialNetwork, String token, int needConfirm, User user, String header) {
        SocialLoginSuccessFragment socialLoginSuccessFragment = new SocialLoginSuccessFragment();
        Bundle args = new Bundle();
        args.putSerializable(SOCIAL_NETWORK_KEY, socialNetwork);
        // The String and int are stored with putSerializable, yet onCreateView reads them with
        // getString and getInt. This works because the values are a String and an autoboxed
        // Integer under those keys.
        args.putSerializable(TOKEN_KEY, token);
        args.putSerializable(NEED_CONFIRM_KEY, needConfirm);
        args.putSerializable(USER_KEY, user);
        args.putSerializable(HEADER_KEY, header);
        socialLoginSuccessFragment.setArguments(args);
        return socialLoginSuccessFragment;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_social_login_success;
    }

    @Override
    protected int getProgressID() {
        // Zero is returned because this screen has no progress view, matching the empty
        // showProgress and hideProgress below.
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // header is used after super.onCreateView returns, so view binding must be done by then.
        // The top padding equals the status bar height so the header sits below it.
        header.setPadding(0, Utils.getStatusBarHeight(getContext()), 0, 0);
        // init runs on every view creation, so a recreated view gets showUserInfo again from the
        // presenter. getInt falls back to 0 if the flag is absent.
        socialLoginSuccessPresenter.init(getArguments().getString(TOKEN_KEY),
                getArguments().getInt(NEED_CONFIRM_KEY),
                (User) getArguments().getSerializable(USER_KEY),
                getArguments().getString(HEADER_KEY));
        return view;
    }

    @OnClick(R.id.cancel)
    public void onCancelClick(View view) {
        // Cancel just finishes the host activity, leaving storage untouched.
        getActivity().finish();
    }

    @OnClick(R.id.ContinueButton)
    public void onContinueButtonClick(View view) {
        socialLoginSuccessPresenter.continueAuthorization();
    }

    @Override
    public void showUserInfo(User user) {
        userName.setText(user.getName());
        userLastName.setText(user.getLastName());
        String socialNetworkName = "";
        // socialNetwork must be non-null, since a switch on a null enum throws. A value without a
        // case leaves the logo unchanged and the name empty, so the title is formatted with an
        // empty string.
        switch (socialNetwork) {
            case FACEBOOK:
                socialLogo.setImageResource(R.drawable.social_fb_icon);
                socialNetworkName = getString(R.string.facebook);
                break;
            case VKONTAKTE:
                socialLogo.setImageResource(R.drawable.social_vk_icon);
                socialNetworkName = getString(R.string.vkontakte);
                break;
            case TWITTER:
                socialLogo.setImageResource(R.drawable.social_tw_icon);
                socialNetworkName = getString(R.string.twitter);
                break;
            case GOOGLE:
                socialLogo.setImageResource(R.drawable.social_g_icon);
                socialNetworkName = getString(R.string.googlePlus);
                break;
            case ODNOKLASNIKI:
                socialLogo.setImageResource(R.drawable.social_ok_icon);
                socialNetworkName = getString(R.string.odnoklasniki);
                break;
        }
        // The network name fills the placeholder of the youEnterThrough format string.
        title.setText(getString(R.string.youEnterThrough, socialNetworkName));
        Utils.loadRemoteAvatar(getContext(), avatar, user.getAvatar());
    }

    @Override
    public void goToDashboard() {
        // withClearTask starts the dashboard in a cleared task, so back does not return to this
        // login flow.
        startActivity(new DashboardActivity.IntentBuilder(getActivity()).withClearTask().build());
    }

    @Override
    public void goToRegistration(String token) {
        // The token is passed to registration, together with a true flag whose meaning lies in
        // RegistrationActivity.
        startActivity(RegistrationActivity.getIntent(getActivity(), true, token));
    }

    @Override
    public String getAnalyticsName() {
        return getString(R.string.analytics_authorization_social_success);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }
}
