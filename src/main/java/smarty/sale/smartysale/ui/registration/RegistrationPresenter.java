package smarty.sale.smartysale.ui.registration;

import moxy.MvpPresenter;

/**
 * Presenter of the registration host. The screen's work is done by the fragments it hosts, so it
 * has no commands beyond the BaseView progress calls.
 */
public class RegistrationPresenter extends MvpPresenter<RegistrationView> {
}
