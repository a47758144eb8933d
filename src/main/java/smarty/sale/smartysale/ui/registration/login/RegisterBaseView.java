package smarty.sale.smartysale.ui.registration.login;

import com.dalsalin.sale.smartysale.api.models.responses.SignUpModel;

import smarty.sale.smartysale.BaseView;

public interface RegisterBaseView extends BaseView {
    /**
     * Here isGuest is true when the stored auth type is GUEST.
     */
    void init(boolean isGuest, String tempLogin);
    void onRegistrationSuccess(SignUpModel signUpModel, boolean isSocial, String header);
}
