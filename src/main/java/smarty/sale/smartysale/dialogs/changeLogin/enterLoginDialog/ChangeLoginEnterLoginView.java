/*
 * View contract for the enter-login dialog, adding the call that opens the confirmation dialog.
 */
package smarty.sale.smartysale.dialogs.changeLogin.enterLoginDialog;

import smarty.sale.smartysale.BaseView;

public interface ChangeLoginEnterLoginView extends BaseView {

    void openChangeLoginConfirmDialog(String login);

}
