/*
 * Gives the presenter a new ChangeLoginConfirmView$$State, which queues view commands before they
 * reach the dialog.
 */
package smarty.sale.smartysale.dialogs.changeLogin.confirm;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ChangeLoginConfirmPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChangeLoginConfirmView$$State();
    }
}
