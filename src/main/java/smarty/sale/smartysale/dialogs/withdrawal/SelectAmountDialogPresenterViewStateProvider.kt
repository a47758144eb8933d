/*
 * Moxy view-state provider that gives the presenter a new SelectAmountDialogView$$State for the
 * dialog.
 */
package smarty.sale.smartysale.dialogs.withdrawal

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SelectAmountDialogPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SelectAmountDialogView$$State`()
    }
}
