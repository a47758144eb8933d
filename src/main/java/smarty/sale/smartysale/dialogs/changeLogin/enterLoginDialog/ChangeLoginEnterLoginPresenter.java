/*
 * Presenter that sends the new login to the server and, on success, tells the view to open the
 * confirmation step. init must be called before enterLogin, because enterLogin reads the isPhone
 * flag and the code that init stores.
 */
package smarty.sale.smartysale.dialogs.changeLogin.enterLoginDialog;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.api.models.requests.ChangeLoginParams;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class ChangeLoginEnterLoginPresenter extends BasePresenter<ChangeLoginEnterLoginView> {

    @Inject
    DefaultErrorHandler errorHandler;
    @Inject
    AppServerSpecs api;

    private String code;
    private boolean isPhone;

    ChangeLoginEnterLoginPresenter() {
        // Injection runs in the constructor, so api and errorHandler are set before init or
        // enterLogin can be called.
        BaseApplication.getAppComponent().inject(this);
    }

    public void init(boolean isPhone, String code) {
        this.isPhone = isPhone;
        this.code = code;
    }

    public void enterLogin(final String login) {
        // The type is "phone" or "email", chosen by the flag from init.
        String type = isPhone ? "phone" : "email";

        getDisposables().add(api.changeLogin(new ChangeLoginParams(type, code, login))
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .subscribe(response -> {
                    getViewState().openChangeLoginConfirmDialog(login);
                }));
    }
}
