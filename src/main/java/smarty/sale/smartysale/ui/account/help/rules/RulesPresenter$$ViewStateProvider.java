/*
 * Gives Moxy a new RulesView$$State to use as the view state of RulesPresenter.
 */
package smarty.sale.smartysale.ui.account.help.rules;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RulesPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new RulesView$$State();
  }
}
