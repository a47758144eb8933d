/*
 * Declares the payout-history screen's calls beyond BaseView; each one is marked
 * OneExecutionStateStrategy, so the generated view state replays a call made while detached only
 * once.
 */
package smarty.sale.smartysale.ui.account.withdrawal.payoutHistory;

import com.dalsalin.sale.smartysale.model.PayoutModel;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import smarty.sale.smartysale.BaseView;

public interface PayoutsHistoryView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void refreshPayouts(List<PayoutModel> payouts);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void addPayoutsInAdapter(List<PayoutModel> payouts);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void addLoading();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void clearHistory();
}
