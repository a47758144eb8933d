/*
 * Callbacks the send-code presenter drives on its dialog, on top of BaseView; by default each
 * command runs once and is not replayed.
 */
package smarty.sale.smartysale.dialogs.changeLogin.sendCodeDialog;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import smarty.sale.smartysale.BaseView;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface ChangeLoginSendCodeView extends BaseView {
    void init(String loginForSendCode, boolean isPhone, boolean isAdd);
    void openEnterCodeDialog();
}
