/*
 * Gives Moxy a new BaseView$$State whenever BasePresenter needs a view state.
 */
package smarty.sale.smartysale

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BasePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {

        return `BaseView$$State`()
    }
}
