/*
 * Gives Moxy a new HelpView$$State as the view state for HelpPresenter, one per call.
 */
package smarty.sale.smartysale.ui.account.help;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class HelpPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new HelpView$$State();
    }
}
