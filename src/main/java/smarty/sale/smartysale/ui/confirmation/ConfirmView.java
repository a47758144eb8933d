/*
 * Presenter-to-screen calls for empty input and the two post-confirmation navigations.
 */
package smarty.sale.smartysale.ui.confirmation;

import smarty.sale.smartysale.BaseView;

public interface ConfirmView extends BaseView{
    void onEmptyField();

    void goToDashboard();

    void goToChangePassword(String login, String code);
}
