/*
 * Records each SelectAmountDialogView call as a Moxy command, so that views attached later, or
 * attached again after being recreated, still receive it. Each override wraps its arguments in an
 * inner command and passes it to viewCommands.beforeApply, where the command's strategy updates
 * the queue. It then calls the method on every attached view and reports delivery through
 * afterApply. The amounts, amounts-progress and withdrawal-result commands use
 * OneExecutionStateStrategy, while the general progress pair uses AddToEndSingleStrategy and stays
 * queued for replay.
 */
package smarty.sale.smartysale.dialogs.withdrawal

import com.dalsalin.sale.smartysale.api.models.responses.Response
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SelectAmountDialogView$$State` : MvpViewState<SelectAmountDialogView>(), SelectAmountDialogView {

    override fun onAmounts(amounts: Map<String, String>) {
        val command = OnAmountsCommand(amounts)
        viewCommands.beforeApply(command)

        // With no view attached, the method returns before afterApply, so the command stays queued
        // and is applied when a view attaches; one-execution commands are delayed this way, not
        // dropped.
        if (hasNotView()) return

        for (view in views) {
            view.onAmounts(amounts)
        }

        // afterApply lets the strategy remove a one-execution command once the views have seen it,
        // so attaching again does not deliver the amounts a second time.
        viewCommands.afterApply(command)
    }

    override fun showAmountsProgress() {
        val command = ShowAmountsProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAmountsProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideAmountsProgress() {
        val command = HideAmountsProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideAmountsProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun onWithdrawalSuccess(response: Response) {
        val command = OnWithdrawalSuccessCommand(response)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onWithdrawalSuccess(response)
        }

        viewCommands.afterApply(command)
    }

    override fun onWithdrawalError() {
        val command = OnWithdrawalErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onWithdrawalError()
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the amounts map until it is applied; under OneExecutionStateStrategy it is not
     * replayed after being delivered once.
     */
    inner class OnAmountsCommand(val amounts: Map<String, String>) : ViewCommand<SelectAmountDialogView>("onAmounts", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SelectAmountDialogView) {
            mvpView.onAmounts(amounts)
        }
    }

    inner class ShowAmountsProgressCommand : ViewCommand<SelectAmountDialogView>("showAmountsProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SelectAmountDialogView) {
            mvpView.showAmountsProgress()
        }
    }

    inner class HideAmountsProgressCommand : ViewCommand<SelectAmountDialogView>("hideAmountsProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SelectAmountDialogView) {
            mvpView.hideAmountsProgress()
        }
    }

    inner class OnWithdrawalSuccessCommand(val response: Response) : ViewCommand<SelectAmountDialogView>("onWithdrawalSuccess", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SelectAmountDialogView) {
            mvpView.onWithdrawalSuccess(response)
        }
    }

    inner class OnWithdrawalErrorCommand : ViewCommand<SelectAmountDialogView>("onWithdrawalError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SelectAmountDialogView) {
            mvpView.onWithdrawalError()
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the newest ShowProgressCommand queued, so a recreated view
     * replays the progress state; it matches by command class, so a queued HideProgressCommand
     * also stays, and replay order decides which state ends up shown.
     */
    inner class ShowProgressCommand : ViewCommand<SelectAmountDialogView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SelectAmountDialogView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<SelectAmountDialogView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SelectAmountDialogView) {
            mvpView.hideProgress()
        }
    }

}
