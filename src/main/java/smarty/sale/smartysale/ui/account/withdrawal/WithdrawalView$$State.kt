/*
 * Moxy view state for the withdrawal screen that records each view call as a command, so a view
 * that attaches later still receives it. Every method keeps the same order: build the command,
 * queue it with beforeApply, return early if no view is attached, call the method on each attached
 * view, then call afterApply. init, refreshMethods, inflateBills and both withdrawal results use
 * OneExecutionStateStrategy, while the progress pair uses AddToEndSingleStrategy.
 */
package smarty.sale.smartysale.ui.account.withdrawal

import com.dalsalin.sale.smartysale.api.models.responses.PayoutMethod
import com.dalsalin.sale.smartysale.api.models.responses.Response
import com.dalsalin.sale.smartysale.model.user.Bill
import com.dalsalin.sale.smartysale.model.user.User
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `WithdrawalView$$State`
    : MvpViewState<WithdrawalView>(), WithdrawalView {

    // With OneExecutionStateStrategy, afterApply removes the command once delivered, so a view
    // that attaches later does not receive the user again.
    override fun init(user: User) {
        val command = InitCommand(user)
        viewCommands.beforeApply(command)

        // Returning before afterApply keeps the command queued; it is applied once, then dropped,
        // when a view attaches.
        if (hasNotView()) return

        views.forEach { it.init(user) }

        viewCommands.afterApply(command)
    }

    // The command holds the user so it can be replayed on a view that attaches late.
    inner class InitCommand(val user: User) : ViewCommand<WithdrawalView>("init", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: WithdrawalView) = mvpView.init(user)

    }

    override fun refreshMethods(payoutMethods: List<PayoutMethod>) {
        val command = RefreshMethodsCommand(payoutMethods)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.refreshMethods(payoutMethods) }

        viewCommands.afterApply(command)
    }

    // The command keeps the list reference as passed rather than a copy, so a replay sees the list
    // as it is at replay time.
    inner class RefreshMethodsCommand(val payoutMethods: List<PayoutMethod>) : ViewCommand<WithdrawalView>("refreshMethods", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: WithdrawalView) = mvpView.refreshMethods(payoutMethods)

    }

    override fun inflateBills(bills: List<Bill>) {
        val command = InflateBillsCommand(bills)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.inflateBills(bills) }

        viewCommands.afterApply(command)
    }

    inner class InflateBillsCommand(val bills: List<Bill>) : ViewCommand<WithdrawalView>("inflateBills", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: WithdrawalView) = mvpView.inflateBills(bills)

    }

    // A success that arrives while no view is attached is held and delivered once when a view
    // attaches, rather than lost.
    override fun onWithdrawalSuccess(response: Response) {
        val command = OnWithdrawalSuccessCommand(response)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onWithdrawalSuccess(response) }

        viewCommands.afterApply(command)
    }

    inner class OnWithdrawalSuccessCommand(val response: Response) : ViewCommand<WithdrawalView>("onWithdrawalSuccess", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: WithdrawalView) = mvpView.onWithdrawalSuccess(response)

    }

    // An error is likewise held while detached and delivered to the next attached view exactly
    // once.
    override fun onWithdrawalError() {
        val command = OnWithdrawalErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onWithdrawalError() }

        viewCommands.afterApply(command)
    }

    inner class OnWithdrawalErrorCommand : ViewCommand<WithdrawalView>("onWithdrawalError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: WithdrawalView) = mvpView.onWithdrawalError()

    }

    // Unlike the commands above, progress commands stay in the queue after delivery, so each newly
    // attached view gets the newest one.
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress() }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand : ViewCommand<WithdrawalView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: WithdrawalView) = mvpView.showProgress()

    }

    // Kept by AddToEndSingleStrategy under the hideProgress tag, so the newest hide command is
    // replayed to later views.
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(command)
    }

    // Replaying this command calls hideProgress on the given view.
    inner class HideProgressCommand : ViewCommand<WithdrawalView>("hideProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: WithdrawalView) = mvpView.hideProgress()

    }
}
