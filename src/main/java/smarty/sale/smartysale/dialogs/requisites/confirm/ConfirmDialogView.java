/*
 * View contract that adds one callback, reporting that the confirmation code was accepted.
 */
package smarty.sale.smartysale.dialogs.requisites.confirm;

import smarty.sale.smartysale.BaseView;

public interface ConfirmDialogView extends BaseView {
    void onRequisiteApproved();
}
