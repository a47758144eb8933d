/*
 * Sends the change-password request and, on success, stores the new session locally and sends the
 * view to the dashboard. Dependencies arrive through field injection in the constructor. The
 * request runs through the shared scheduler, error-handling and progress transformers, and the
 * view hears back only through getViewState().
 */
package smarty.sale.smartysale.ui.changePassword;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.model.user.AuthType;
import com.dalsalin.sale.smartysale.model.user.User;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordView> {
    @Inject
    AppServerSpecs api;
    @Inject
    PrefStorage storage;
    @Inject
    DefaultErrorHandler errorHandler;

    public ChangePasswordPresenter() {
        // Injection happens here, before any call to changePassword can use api, storage or
        // errorHandler.
        BaseApplication.getAppComponent().inject(this);
    }

    public void changePassword(String login, String code, String newPass, String repeatPass) {
        // The API takes the code before the login, the reverse of this method's parameter order,
        // and the subscription is added to getDisposables().
        getDisposables().add(api.changePassword(code, login, newPass, repeatPass)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
                .subscribe(model -> {
                    // A fresh User is stored, and only the id from the response is set on it.
                    User user = new User();
                    user.setId(model.getUserId());
                    storage.saveUser(user);
                    // The stored header is built from the login and the new password, so later
                    // requests use the new credentials.
                    storage.saveHeader(Utils.getAuthorizationHeader(login, newPass));
                    storage.saveAuthType(AuthType.LOGIN);
                    storage.setFirstLoadingIsCompleted(false);
                    // This runs after every storage write, so the dashboard starts with the new
                    // user, header and auth type already in place.
                    getViewState().goToDashboard();
                }));
    }
}
