/*
 * Declares the two dialog-specific view methods. OneExecutionStateStrategy makes Moxy run each
 * once, so the toast and the success dialog are not replayed when the view reattaches.
 */
package smarty.sale.smartysale.dialogs.changeLogin.confirm;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import smarty.sale.smartysale.BaseView;

public interface ChangeLoginConfirmView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openChangeLoginSuccessDialog(String newLogin);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onEmptyField();
}
