/*
 * Supplies the presenter's view state by creating a new ProfileView$$State on each call.
 */
package smarty.sale.smartysale.ui.account.profile;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ProfilePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ProfileView$$State();
  }
}
