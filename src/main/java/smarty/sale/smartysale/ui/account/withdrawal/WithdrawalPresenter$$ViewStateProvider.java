/*
 * Supplies Moxy with a new WithdrawalView$$State each time a view state is requested for
 * WithdrawalPresenter.
 */
package smarty.sale.smartysale.ui.account.withdrawal;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class WithdrawalPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new WithdrawalView$$State();
    }
}
