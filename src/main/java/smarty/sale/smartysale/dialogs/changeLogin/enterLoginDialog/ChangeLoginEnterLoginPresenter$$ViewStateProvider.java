/*
 * Supplies a fresh ChangeLoginEnterLoginView$$State whenever Moxy asks for this presenter's view
 * state.
 */
package smarty.sale.smartysale.dialogs.changeLogin.enterLoginDialog;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ChangeLoginEnterLoginPresenter$$ViewStateProvider
extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChangeLoginEnterLoginView$$State();
    }
}
