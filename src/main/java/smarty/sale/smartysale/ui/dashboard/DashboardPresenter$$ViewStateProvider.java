/*
 * Supplies Moxy with a fresh DashboardView$$State whenever the dashboard presenter's view state is
 * requested.
 */
package smarty.sale.smartysale.ui.dashboard;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DashboardPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DashboardView$$State();
    }
}
