/*
 * Hands Moxy a new LocaleView state object each time a view state is requested.
 */
package smarty.sale.smartysale.utils.lang

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LocalePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `LocaleView$$State`()
    }

}
