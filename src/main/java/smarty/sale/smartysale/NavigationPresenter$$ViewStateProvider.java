/*
 * Gives Moxy the view state for NavigationPresenter, a new NavigationView$$State on each call.
 */
package smarty.sale.smartysale;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class NavigationPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new NavigationView$$State();
    }
}
