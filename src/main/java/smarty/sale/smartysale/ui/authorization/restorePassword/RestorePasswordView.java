/*
 * Adds goToConfirmation to the base view. The interface annotation makes it one-execution, so
 * confirmation opens only once per call.
 */
package smarty.sale.smartysale.ui.authorization.restorePassword;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import smarty.sale.smartysale.BaseView;

@StateStrategyType(value = OneExecutionStateStrategy.class)
public interface RestorePasswordView extends BaseView {
    void goToConfirmation(String login);
}
