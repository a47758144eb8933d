/*
 * Adds the approval progress and result calls to BaseView, each marked OneExecutionStateStrategy
 * so it is not replayed to a reattached view once it has run.
 */
package smarty.sale.smartysale.ui.account.withdrawal.addRequisites;

import com.dalsalin.sale.smartysale.api.models.responses.ConfirmRequisiteResponse;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import smarty.sale.smartysale.BaseView;

public interface ApproveRequisiteView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showApproveProgress();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void hideApproveProgress();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onRequisiteApproved(ConfirmRequisiteResponse response);
}
