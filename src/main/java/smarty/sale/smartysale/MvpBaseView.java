/*
 * View contract for screens driven by MvpBasePresenter. The interface-level SkipStrategy makes
 * these four commands reach only views attached when they are called.
 */
package smarty.sale.smartysale;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import smarty.sale.smartysale.dialogs.MessageDialogFragment;

@StateStrategyType(SkipStrategy.class)
public interface MvpBaseView extends BaseView {

    void startUpdateShopsService();

    void showMessageDialogFragment(MessageDialogFragment messageDialogFragment);

    void refreshNewTicketsMessages(Integer newTicketsMessagesCount);

    void restartWithClearTask();
}
