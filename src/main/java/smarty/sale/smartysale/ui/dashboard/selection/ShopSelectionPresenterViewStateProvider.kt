package smarty.sale.smartysale.ui.dashboard.selection

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import smarty.sale.smartysale.ui.shops.`AbstractShopView$$State`

// Moxy finds this provider by its class name, so the name has to stay as it is.
class `ShopSelectionPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Returns a new AbstractShopView state each call, matching the presenter's view type.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `AbstractShopView$$State`()
}
