/*
 * Decides which login the send-code dialog shows and sends the change-login request. init must run
 * before sendCode, because it stores the phone flag that sendCode reads; the dialog calls init
 * from onCreateView.
 */
package smarty.sale.smartysale.dialogs.changeLogin.sendCodeDialog;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.model.user.User;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class ChangeLoginSendCodePresenter extends BasePresenter<ChangeLoginSendCodeView> {
    @Inject
    AppServerSpecs api;

    @Inject
    DefaultErrorHandler errorHandler;

    @Inject
    PrefStorage prefStorage;

    private boolean isPhone;

    ChangeLoginSendCodePresenter() {
        // Injection runs in the constructor, before init can read prefStorage.
        BaseApplication.getAppComponent().inject(this);
    }

    public void init(boolean isPhone) {
        this.isPhone = isPhone;

        User user = prefStorage.getUser();
        String phone = "";
        String email = "";

        if(user != null) {
            phone = user.getPhone();
            email = user.getEmail();
        }

        // When the requested login is empty, the view is told this is an add and is given the
        // other login. For example, isPhone with no phone but email E gives init(E, true, true).
        if(isPhone) {
            boolean add = Utils.isEmpty(phone);
            getViewState().init(!add ? phone : email, true, add);
        } else {
            boolean add = Utils.isEmpty(email);
            getViewState().init(!add ? email : phone, false, add);
        }

    }

    public void sendCode() {
        // Posts "phone" or "email" according to the stored flag, and the subscription is added to
        // getDisposables. Only a successful response opens the enter-code dialog.
        getDisposables().add(api.changeLoginRequest(isPhone ? "phone" : "email")
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
                .subscribe(r -> getViewState().openEnterCodeDialog()));
    }

}
