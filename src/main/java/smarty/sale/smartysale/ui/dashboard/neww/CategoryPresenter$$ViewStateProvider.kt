package smarty.sale.smartysale.ui.dashboard.neww

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by its generated class name
open class `CategoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new state with an empty command queue.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CategoryView$$State`()
    }
}
