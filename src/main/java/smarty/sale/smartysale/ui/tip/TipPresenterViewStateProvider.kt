/*
 * Supplies Moxy with a fresh TipView state object for TipPresenter's view state.
 */
package smarty.sale.smartysale.ui.tip

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TipPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TipView$$State`()
    }
}
