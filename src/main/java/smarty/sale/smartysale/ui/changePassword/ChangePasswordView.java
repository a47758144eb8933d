/*
 * Screen contract for the presenter: it adds dashboard navigation to what BaseView declares,
 * including showProgress and hideProgress.
 */
package smarty.sale.smartysale.ui.changePassword;

import smarty.sale.smartysale.BaseView;

public interface ChangePasswordView extends BaseView{
    void goToDashboard();
}
