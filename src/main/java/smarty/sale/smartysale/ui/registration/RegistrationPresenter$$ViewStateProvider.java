/*
 * Gives Moxy a new RegistrationView$$State as the view state that the registration presenter's
 * commands pass through.
 */
package smarty.sale.smartysale.ui.registration;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RegistrationPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new RegistrationView$$State();
  }
}
