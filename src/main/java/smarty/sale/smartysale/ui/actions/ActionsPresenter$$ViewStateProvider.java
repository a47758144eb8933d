/*
 * Gives Moxy a new ActionsView$$State as the view state for ActionsPresenter.
 */
package smarty.sale.smartysale.ui.actions;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ActionsPresenter$$ViewStateProvider extends ViewStateProvider {


    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ActionsView$$State();
    }
}
