/*
 * Gives Moxy the view state for MvpBasePresenter, creating a new MvpBaseView$$State on each call.
 */
package smarty.sale.smartysale;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MvpBasePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MvpBaseView$$State();
    }
}
