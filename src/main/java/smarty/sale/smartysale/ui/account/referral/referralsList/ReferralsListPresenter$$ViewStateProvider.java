/*
 * Gives Moxy the view state for ReferralsListPresenter, a new ReferralsListView$$State that
 * records and replays view commands.
 */
package smarty.sale.smartysale.ui.account.referral.referralsList;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ReferralsListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ReferralsListView$$State();
    }
}
