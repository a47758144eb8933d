/*
 * Gives Moxy the view state for SupportPresenter: a new SupportView$$State that records view
 * commands.
 */
package smarty.sale.smartysale.ui.account.support;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class SupportPresenter$$ViewStateProvider extends moxy.ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new SupportView$$State();
  }
}
