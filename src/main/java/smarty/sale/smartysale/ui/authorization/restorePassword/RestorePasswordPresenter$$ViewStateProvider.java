/*
 * Supplies RestorePasswordPresenter with a new RestorePasswordView$$State, through which its view
 * calls are forwarded and queued.
 */
package smarty.sale.smartysale.ui.authorization.restorePassword;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RestorePasswordPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    RestorePasswordView$$State viewState = new RestorePasswordView$$State();
    return viewState;
  }
}
