/*
 * Supplies a new PushView$$State each time the presenter framework asks for this presenter's view
 * state.
 */
package smarty.sale.smartysale.ui.push;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PushPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PushView$$State();
    }
}
