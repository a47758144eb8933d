/*
 * Gives the presenter library a new ConfirmView state object for ConfirmPresenter on each request.
 */
package smarty.sale.smartysale.ui.confirmation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ConfirmPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ConfirmView$$State`()
}
