/*
 * Gives Moxy the view state for PushDialogPresenter; each call returns a new PushView$$State,
 * through which the presenter's commands reach the view.
 */
package smarty.sale.smartysale.dialogs.push;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import smarty.sale.smartysale.ui.push.PushView$$State;

public class PushDialogPresenter$$ViewStateProvider extends ViewStateProvider {
    public PushDialogPresenter$$ViewStateProvider() {
    }

    public MvpViewState<? extends MvpView> getViewState() {
        return new PushView$$State();
    }
}
