/*
 * Gives Moxy a new ChangePasswordView$$State for each ChangePasswordPresenter, to serve as that
 * presenter's view state.
 */
package smarty.sale.smartysale.ui.changePassword;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Provides view state for presenter.
 * {@link ViewStateProvider}
 */
public class ChangePasswordPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChangePasswordView$$State();
    }
}
