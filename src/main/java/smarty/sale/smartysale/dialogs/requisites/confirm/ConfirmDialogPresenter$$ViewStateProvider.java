/*
 * Gives the presenter framework a new ConfirmDialogView$$State each time it asks for
 * ConfirmDialogPresenter's view state.
 */
package smarty.sale.smartysale.dialogs.requisites.confirm;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ConfirmDialogPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ConfirmDialogView$$State();
    }
}
