/*
 * Declares the authorization screen's commands. The interface-level annotation gives each of them
 * OneExecutionStateStrategy, so a reattached view never repeats init or a navigation.
 */
package smarty.sale.smartysale.ui.authorization;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import smarty.sale.smartysale.BaseView;

@StateStrategyType(value = OneExecutionStateStrategy.class)
public interface AuthorizationView extends BaseView {
    void init(boolean isGuest);

    void goToDashboard();

    void goToCodeConfirmation(String login, long user_id, String header);
}
