/*
 * Records each AddRequisiteView call as a Moxy command so that calls made while no view is
 * attached are not lost. Each override builds its command, hands it to viewCommands.beforeApply,
 * returns early if no view is attached, and otherwise forwards the call to every attached view
 * before calling afterApply. Result, form and error commands use OneExecutionStateStrategy, while
 * progress commands use AddToEndSingleStrategy.
 */
package smarty.sale.smartysale.ui.account.withdrawal.addRequisites

import com.dalsalin.sale.smartysale.model.FormItem
import com.dalsalin.sale.smartysale.model.Requisite

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `AddRequisiteView$$State`: MvpViewState<AddRequisiteView>(), AddRequisiteView {

    override fun onSuccessRequisiteAdded(requisite: Requisite) {
        val command = OnSuccessRequisiteAddedCommand(requisite)
        // The command is queued before the view check, so with no view attached it waits and is
        // applied to the next view that attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onSuccessRequisiteAdded(requisite)
        }

        // For a one-execution command, afterApply drops it from the queue, so a view that
        // reattaches later is not shown the same success twice.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the requisite so the call can be replayed on a view that attaches after it was made.
     */
    inner class OnSuccessRequisiteAddedCommand(val requisite: Requisite):
        ViewCommand<AddRequisiteView>("onSuccessRequisiteAdded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddRequisiteView) {
            view.onSuccessRequisiteAdded(requisite)
        }
    }

    override fun onFormLoaded(form: MutableList<FormItem>) {
        val command = OnFormLoadedCommand(form)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onFormLoaded(form)
        }

        viewCommands.afterApply(command)
    }

    inner class OnFormLoadedCommand(val form: MutableList<FormItem>):
        ViewCommand<AddRequisiteView>("onFormLoaded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddRequisiteView) {
            view.onFormLoaded(form)
        }
    }

    override fun handleErrors(errors: MutableMap<String, String>) {
        val command = HandleErrorsCommand(errors)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.handleErrors(errors)
        }

        viewCommands.afterApply(command)
    }

    inner class HandleErrorsCommand(val errors: MutableMap<String, String>):
        ViewCommand<AddRequisiteView>("handleErrors", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddRequisiteView) {
            view.handleErrors(errors)
        }
    }

    override fun onErrorRequisiteAdded() {
        val command = OnErrorRequisiteAddedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onErrorRequisiteAdded()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Carries no data; it only signals that the last add request failed.
     */
    inner class OnErrorRequisiteAddedCommand:
        ViewCommand<AddRequisiteView>("onErrorRequisiteAdded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddRequisiteView) {
            view.onErrorRequisiteAdded()
        }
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

    /**
     * AddToEndSingleStrategy keeps at most one ShowProgressCommand in the queue, moving it to the
     * end, and the command stays there after applying so it is replayed to views that attach
     * later.
     */
    inner class ShowProgressCommand:
        ViewCommand<AddRequisiteView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddRequisiteView) {
            view.showProgress()
        }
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
     * Because this is a separate command class, show and hide are each stored once, in the order
     * they last ran, so replay ends in the latest progress state.
     */
    inner class HideProgressCommand:
        ViewCommand<AddRequisiteView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddRequisiteView) {
            view.hideProgress()
        }
    }

}
