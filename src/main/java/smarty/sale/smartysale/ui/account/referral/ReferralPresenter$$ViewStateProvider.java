/*
 * Gives Moxy a new ReferralView$$State each time a ReferralPresenter needs a view state to record
 * and replay its view commands.
 */
package smarty.sale.smartysale.ui.account.referral;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ReferralPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ReferralView$$State();
    }
}
