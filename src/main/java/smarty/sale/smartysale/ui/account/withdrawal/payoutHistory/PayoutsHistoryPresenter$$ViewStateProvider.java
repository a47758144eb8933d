/*
 * Gives Moxy the PayoutsHistoryView$$State object that the presenter's getViewState() uses to send
 * commands to the view.
 */
package smarty.sale.smartysale.ui.account.withdrawal.payoutHistory;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PayoutsHistoryPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PayoutsHistoryView$$State();
    }
}
