/*
 * Gives Moxy a new OrdersView$$State, which records commands sent to OrdersView and replays them
 * to attached views.
 */
package smarty.sale.smartysale.ui.account.orders;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class OrdersPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OrdersView$$State();
    }
}
