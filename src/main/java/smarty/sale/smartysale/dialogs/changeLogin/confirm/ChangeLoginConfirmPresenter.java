/*
 * Checks the five-part confirmation code and sends it to the server. On success it stores the
 * returned phone or email in the saved user, and refreshes the stored header when the auth type is
 * LOGIN. init must be called before confirm so that isPhone and login hold the dialog's values.
 * Results reach the view through getViewState.
 */
package smarty.sale.smartysale.dialogs.changeLogin.confirm;

import android.util.Base64;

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

public class ChangeLoginConfirmPresenter extends BasePresenter<ChangeLoginConfirmView> {

    @Inject
    AppServerSpecs api;

    @Inject
    DefaultErrorHandler errorHandler;

    @Inject
    PrefStorage prefStorage;

    private boolean isPhone;
    private String login;

    ChangeLoginConfirmPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    public void init(boolean isPhone, String login) {
        this.isPhone = isPhone;
        this.login = login;
    }

    /**
     * Example: boxes "1","2","3","4","5" are joined into "12345". If Utils.isEmpty reports any box
     * empty, the view gets onEmptyField and no request is made.
     */
    public void confirm(String firstNumber, String secondNumber, String thirdNumber, String fourthNumber, String fifthNumber) {
        if (Utils.isEmpty(firstNumber) ||
                Utils.isEmpty(secondNumber) ||
                Utils.isEmpty(thirdNumber) ||
                Utils.isEmpty(fourthNumber) ||
                Utils.isEmpty(fifthNumber)) {
            getViewState().onEmptyField();
            return;
        }

        String number = firstNumber + secondNumber + thirdNumber + fourthNumber + fifthNumber;

        // The type string is "phone" or "email", chosen by isPhone. Progress is shown while the
        // request runs and errors go through errorHandler, so the subscriber below handles only
        // the success case.
        getDisposables().add(api.changeLoginConfirm(isPhone ? "phone" : "email", number)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .subscribe(changeLoginResponse -> {
                    User user = prefStorage.getUser();

                    if (isPhone) {
                        user.setPhone(changeLoginResponse.getLogin());
                    } else {
                        user.setEmail(changeLoginResponse.getLogin());
                    }

                    prefStorage.saveUser(user);

                    // Decodes the stored Base64 header, takes the second colon-separated part, and
                    // builds a new header from the login given to init plus that part.
                    if (prefStorage.loadAuthType() == AuthType.LOGIN) {
                        String[] credentials = new String(Base64.decode(prefStorage.getHeader(), Base64.DEFAULT)).split(":");
                        String header = Utils.getAuthorizationHeader(login, credentials[1]);
                        prefStorage.saveHeader(header);
                    }

                    getViewState().openChangeLoginSuccessDialog(changeLoginResponse.getLogin());
                }));
    }
}
