/*
 * Runs the login logic. The constructor injects dependencies and reads the stored referrer. init
 * tells the view whether the saved auth type is guest. login sends the request, and each response
 * either saves the session and opens the dashboard or sends the user to code confirmation. Guest
 * continue stores the guest auth type and opens the dashboard.
 */
package smarty.sale.smartysale.ui.authorization;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.api.models.responses.AuthorizationModel;
import com.dalsalin.sale.smartysale.model.user.AuthType;
import com.dalsalin.sale.smartysale.model.user.User;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class AuthorizationPresenter extends BasePresenter<AuthorizationView> {

    @Inject
    AppServerSpecs api;
    @Inject
    DefaultErrorHandler errorHandler;
    @Inject
    PrefStorage storage;
    /**
     * Read once at construction and sent with each login request; clearing the stored referrer
     * later does not change this field.
     */
    private String referrer;

    public AuthorizationPresenter() {
        // Must come before the next line, since storage is null until injection fills it.
        BaseApplication.getAppComponent().inject(this);
        referrer = storage.loadReferrer();
    }

    public void init() {
        getViewState().init(storage.loadAuthType() == AuthType.GUEST);
    }

    public void login(final String login, final String password) {
        // The request carries the referrer and a value getMD5CryptLogin derives from the login.
        // Schedulers, error handling and progress show/hide are applied around it, and each
        // response is passed to handleAuthorization.
        getDisposables().add(api.login(login, password, referrer, getMD5CryptLogin(login))
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
                .doOnNext(model -> handleAuthorization(login, password, model))
                .subscribe());
    }

    private void handleAuthorization(String login, String password, AuthorizationModel authorizationModel) {
        int userId = authorizationModel.getUserId();
        // Built from the raw login and password and saved or passed on in both branches.
        String authorizationHeader = Utils.getAuthorizationHeader(login, password);
        // Only a confirmed value of exactly 1 logs the user in. Any other value, such as 0, goes
        // to code confirmation with the login, id and header.
        if (authorizationModel.getConfirmed() == 1) {
            User user = new User();
            user.setId(userId);
            storage.saveUser(user);
            storage.saveHeader(authorizationHeader);
            storage.saveAuthType(AuthType.LOGIN);
            // Reset so the dashboard's first-load step runs again for the newly signed-in account.
            storage.setFirstLoadingIsCompleted(false);
            // The stored referrer is cleared after a successful login.
            storage.saveReferrer("");
            getViewState().goToDashboard();
        } else {
            getViewState().goToCodeConfirmation(login, userId, authorizationHeader);
        }
    }

    public void onGuestContinueClick() {
        // The guest path stores no user or header, only the auth type.
        storage.saveAuthType(AuthType.GUEST);
        storage.setFirstLoadingIsCompleted(false);
        getViewState().goToDashboard();
    }
}
