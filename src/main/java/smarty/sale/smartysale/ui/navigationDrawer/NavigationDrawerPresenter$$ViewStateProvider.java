/*
 * Hands Moxy a new NavigationDrawerView$$State to use as NavigationDrawerPresenter's view state.
 */
package smarty.sale.smartysale.ui.navigationDrawer;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class NavigationDrawerPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new NavigationDrawerView$$State();
  }
}
