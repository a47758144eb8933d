/*
 * Supplies Moxy with the view state for OrdersComplainPresenter: each getViewState call returns a
 * new OrdersComplainView$$State.
 */
package smarty.sale.smartysale.ui.account.orders.complain

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OrdersComplainPresenter$$ViewStateProvider`
    : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `OrdersComplainView$$State`()
    }
}
