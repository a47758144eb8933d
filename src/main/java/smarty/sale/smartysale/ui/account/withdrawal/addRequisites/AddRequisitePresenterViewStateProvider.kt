/*
 * Gives Moxy a new AddRequisiteView$$State each time it asks for this presenter's view state.
 */
package smarty.sale.smartysale.ui.account.withdrawal.addRequisites

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AddRequisitePresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `AddRequisiteView$$State`()

}
