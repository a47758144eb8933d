/*
 * Holds the social login result and decides where the user goes next. init stores token, flag,
 * user and header, then asks the view to show the user. continueAuthorization uses those fields,
 * so init must run first; until then they are null or 0.
 */
package smarty.sale.smartysale.ui.socialLoginSuccess;

import android.content.Context;

import com.dalsalin.sale.smartysale.model.user.AuthType;
import com.dalsalin.sale.smartysale.model.user.User;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;

public class SocialLoginSuccessPresenter extends BasePresenter<SocialLoginSuccessView> {

    @Inject
    PrefStorage storage;

    @Inject
    Context context;

    private String token;
    private int needConfirm;
    private User user;
    private String header;

    public SocialLoginSuccessPresenter() {
        // Injection runs in the constructor, so storage is ready before init or
        // continueAuthorization is called.
        BaseApplication.getAppComponent().inject(this);
    }

    public void init(String token, int needConfirm, User user, String header) {
        this.token = token;
        this.needConfirm = needConfirm;
        this.user = user;
        this.header = header;

        getViewState().showUserInfo(user);
    }

    public void continueAuthorization() {
        // Only exactly 1 leads to registration. For example, 0 or the activity's default of -1
        // both take the dashboard branch.
        if (needConfirm == 1) {
            getViewState().goToRegistration(token);
        } else {
            // The user, header and SOCIAL auth type are saved before navigating, so the dashboard
            // finds a logged-in state. First loading is also marked not completed.
            storage.saveUser(user);
            storage.saveHeader(header);
            storage.saveAuthType(AuthType.SOCIAL);
            storage.setFirstLoadingIsCompleted(false);
            getViewState().goToDashboard();
        }
    }
}
