/*
 * Gives Moxy a new ApproveRequisiteView$$State whenever ApproveRequisitePresenter needs a view
 * state.
 */
package smarty.sale.smartysale.ui.account.withdrawal.addRequisites;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ApproveRequisitePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ApproveRequisiteView$$State();
    }
}
