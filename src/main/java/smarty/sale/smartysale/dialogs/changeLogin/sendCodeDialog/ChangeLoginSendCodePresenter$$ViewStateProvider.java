/*
 * Supplies the presenter's view state, a new ChangeLoginSendCodeView$$State that records view
 * commands and forwards them to attached views.
 */
package smarty.sale.smartysale.dialogs.changeLogin.sendCodeDialog;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ChangeLoginSendCodePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChangeLoginSendCodeView$$State();
    }
}
