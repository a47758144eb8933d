/*
 * Supplies the presenter's view state: each call returns a new RegisterBaseView$$State that
 * records and replays view commands.
 */
package smarty.sale.smartysale.ui.registration.login;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RegisterBasePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegisterBaseView$$State();
    }
}
