/*
 * Moxy view state for the complaint screen. Each call wraps the action in a command and queues it
 * with beforeApply, forwards it to every attached view, then calls afterApply, so a view that
 * attaches later can replay the state.
 */
package smarty.sale.smartysale.ui.account.orders.complain

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `OrdersComplainView$$State`
    : MvpViewState<OrdersComplainView>(), OrdersComplainView {

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        // When no view is attached, this returns before afterApply, so the queued command stays
        // queued and is applied when a view attaches.
        if (hasNotView()) return

        views.forEach { it.showProgress() }

        viewCommands.afterApply(command)
    }

    // AddToEndSingleStrategy keeps one command of this kind, the newest, at the end of the queue.
    inner class ShowProgressCommand : ViewCommand<OrdersComplainView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrdersComplainView) = mvpView.showProgress()

    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<OrdersComplainView>("hideProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrdersComplainView) = mvpView.hideProgress()

    }

}
