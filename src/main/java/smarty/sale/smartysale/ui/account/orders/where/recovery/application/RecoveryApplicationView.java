/*
 * Screen contract that adds one callback, run when the application is sent.
 */
package smarty.sale.smartysale.ui.account.orders.where.recovery.application;

import smarty.sale.smartysale.BaseView;

public interface RecoveryApplicationView extends BaseView {
    void onApplicationSent();
}
