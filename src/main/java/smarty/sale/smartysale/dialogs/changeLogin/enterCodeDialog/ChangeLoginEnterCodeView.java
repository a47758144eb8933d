/*
 * Commands the code-entry dialog takes from its presenter, in addition to the progress calls it
 * inherits from BaseView. Both run once on an attached view and are not replayed after the dialog
 * is recreated.
 */
package smarty.sale.smartysale.dialogs.changeLogin.enterCodeDialog;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import smarty.sale.smartysale.BaseView;

public interface ChangeLoginEnterCodeView extends BaseView {


    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void init(String loginForSendCode, boolean confirmOnPhone);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void openEnterLoginDialog(String code);
}
