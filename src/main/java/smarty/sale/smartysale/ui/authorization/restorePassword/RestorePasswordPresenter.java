/*
 * Sends a password-restore request for a login and moves the view to confirmation once the server
 * answers.
 */
package smarty.sale.smartysale.ui.authorization.restorePassword;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class RestorePasswordPresenter extends BasePresenter<RestorePasswordView> {
    @Inject AppServerSpecs api;
    @Inject DefaultErrorHandler errorHandler;

    public RestorePasswordPresenter() {
        // Dependencies are injected in the constructor, so api and errorHandler are set before
        // restorePassword can be called.
        BaseApplication.getAppComponent().inject(this);
    }

    public void restorePassword(String login) {
        // The subscription goes into getDisposables so it is tracked with the presenter's other
        // subscriptions. Progress is shown around the request, and each emitted response triggers
        // goToConfirmation with the same login.
        getDisposables().add(api.restorePassword(login, getMD5CryptLogin(login))
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
                .doOnNext(response -> getViewState().goToConfirmation(login))
                .subscribe());
    }
}
