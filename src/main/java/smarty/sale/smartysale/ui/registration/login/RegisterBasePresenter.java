/*
 * Runs sign-up for the registration screens and reports results to the view through its view
 * state. init reads the stored auth type and the last typed login. register builds SignUpParams
 * and sends them through api with progress and error handling applied. On success, handleSuccess
 * clears the saved referrer and temp login before reporting. Dependencies are filled in the
 * constructor.
 */
package smarty.sale.smartysale.ui.registration.login;

import android.text.TextUtils;
import android.util.Patterns;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.api.models.requests.SignUpParams;
import com.dalsalin.sale.smartysale.api.models.responses.SignUpModel;
import com.dalsalin.sale.smartysale.model.user.AuthType;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class RegisterBasePresenter extends BasePresenter<RegisterBaseView> {

    private static String TAG = "RegisterBasePresenter";

    @Inject
    AppServerSpecs api;
    @Inject
    DefaultErrorHandler errorHandler;
    @Inject
    PrefStorage prefStorage;

    public RegisterBasePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    public void init() {
        // The flag passed as isGuest is true only when the stored auth type is GUEST.
        getViewState().init(prefStorage.loadAuthType() == AuthType.GUEST, prefStorage.getTempLogin());
    }

    void register(String login, String password, boolean isSocial, String token) {
        // A login matching the email pattern is sent as "email". Anything else, such as "12345",
        // is sent as "phone".
        boolean isEmail = Patterns.EMAIL_ADDRESS.matcher(login).matches();
        String ref = prefStorage.loadReferrer();
        // Saved before the request, so a failed attempt still leaves the login for init to prefill
        // later.
        prefStorage.saveTempLogin(login);

        SignUpParams params = new SignUpParams();
        params.setLoginIs(isEmail ? "email" : "phone");
        params.setLogin(login);
        params.setPassword(password);
        params.setCountryCode(prefStorage.loadCountry());
        params.setHash(getMD5CryptLogin(login));
        // The social flag and token are set only for social sign-up; otherwise the request omits
        // them.
        if (isSocial) {
            params.setSocial(1);
            params.setToken(token);
        }
        if (!TextUtils.isEmpty(ref)) {
            params.setReferrer(ref);
        }

        getDisposables().add(api.registration(params)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .subscribe(signUpModel -> handleSuccess(signUpModel, login, password, isSocial)));
    }

    private void handleSuccess(SignUpModel signUpModel, String login, String password, boolean isSocial) {
        // The header is built from the raw login and password and handed to the view for the
        // callbacks.
        String headre = Utils.getAuthorizationHeader(login, password);
        prefStorage.saveReferrer("");
        prefStorage.saveTempLogin("");
        getViewState().onRegistrationSuccess(signUpModel, isSocial, headre);
    }

    /**
     * Marks the user as a guest and resets the first-loading flag; the fragment then opens the
     * dashboard.
     */
    public void onGuestContinueClick() {
        prefStorage.saveAuthType(AuthType.GUEST);
        prefStorage.setFirstLoadingIsCompleted(false);
    }
}
