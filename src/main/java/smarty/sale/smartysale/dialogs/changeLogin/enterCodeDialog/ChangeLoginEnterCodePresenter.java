/*
 * Presenter for the code-entry dialog: init reads the stored user and tells the view which address
 * got the code. enterCode sends the typed code to the server and, on success, tells the view to
 * move on. enterCode reads the isPhone flag that init saved, so init must run first.
 */
package smarty.sale.smartysale.dialogs.changeLogin.enterCodeDialog;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.model.user.User;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class ChangeLoginEnterCodePresenter extends BasePresenter<ChangeLoginEnterCodeView> {

    @Inject
    DefaultErrorHandler errorHandler;
    @Inject
    AppServerSpecs api;
    @Inject
    PrefStorage prefStorage;

    private boolean isPhone;

    /**
     * Package-private, because the presenter binder builds it; the application component fills the
     * injected fields.
     */
    ChangeLoginEnterCodePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    public void init(boolean isPhone) {
        this.isPhone = isPhone;
        User user = this.prefStorage.getUser();
        String phone = user.getPhone();
        String email = user.getEmail();

        // Every input lands in one of the two branches. With isPhone true the phone is picked
        // unless it is empty, with isPhone false the email is picked unless it is empty, and an
        // empty pick falls back to the other address.
        if ((isPhone && !Utils.isEmpty(phone)) || (!isPhone && Utils.isEmpty(email))) {
            this.getViewState().init(phone, true);
        } else if ((!isPhone && !Utils.isEmpty(email)) || (isPhone && Utils.isEmpty(phone))) {
            this.getViewState().init(email, false);
        }
    }

    public void enterCode(String code) {

        // The subscription goes into the presenter's disposables, the progress calls wrap the
        // request, and the shared handler takes any errors, so the lambda runs only for a
        // successful response.
        getDisposables().add(
                this.api
                        .changeLoginRequestConfirm(this.isPhone? "phone": "email", code)
                        .compose(RxTransformers.applySchedulers())
                        .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
                        .compose(RxTransformers.applyErrorHandling(errorHandler))
                        .subscribe(response -> {
                            this.getViewState().openEnterLoginDialog(code);
                        })
        );
    }
}
