/*
 * Gives the recovery presenter a new view state that queues commands for the order recovery view.
 */
package smarty.sale.smartysale.ui.account.orders.where.recovery;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class OrderRecoveryPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new OrderRecoveryView$$State();
  }
}
