/*
 * Gives Moxy a new AuthorizationView$$State each time it asks for the view state of
 * AuthorizationPresenter.
 */
package smarty.sale.smartysale.ui.authorization;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AuthorizationPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new AuthorizationView$$State();
  }
}
