/*
 * Records each CategoryView call as a command and forwards it to every attached view, so that Moxy
 * can replay state to views that attach later. Every method follows the same order: build the
 * command, hand it to viewCommands.beforeApply so that its strategy can queue or drop it, stop if
 * no view is attached, otherwise call the method on each view, then finish with afterApply. The
 * inner command classes hold the call's arguments and a tag, and name the strategy that decides
 * what survives while no view is attached.
 */
package smarty.sale.smartysale.ui.dashboard.neww

import com.dalsalin.sale.smartysale.model.shop.CategoryModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import smarty.sale.smartysale.dialogs.MessageDialogFragment

open class `CategoryView$$State` : MvpViewState<CategoryView>(), CategoryView {
    /**
     * Uses OneExecutionStateStrategy: with a view attached, the list is delivered and afterApply
     * then drops the command; with none attached, the early return keeps it queued, so the next
     * view to attach receives it once.
     */
    override fun setupCategories(categories: List<CategoryModel>) {
        val command = SetupCategoriesCommand(categories)
        this.viewCommands.beforeApply(command)

        // Returning here skips afterApply, leaving whatever beforeApply queued for replay when a
        // view attaches.
        if (this.hasNotView()) {
            return
        }

        // Every attached view receives the same call, in the set's iteration order.
        val viewIterator: Iterator<*> = this.views.iterator()

        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as CategoryView
            view.setupCategories(categories)
        }

        // Runs only after all views have received the call; for OneExecutionStateStrategy this
        // removes the command, so a later reattach does not repeat it.
        this.viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy, like the other Skip-tagged calls below, queues nothing, so a call made while
     * no view is attached is lost rather than replayed.
     */
    override fun startUpdateShopsService() {
        val command = StartUpdateShopsServiceCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }

        val viewIterator: Iterator<*> = this.views.iterator()

        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as CategoryView
            view.startUpdateShopsService()
        }

        this.viewCommands.afterApply(command)
    }

    override fun showMessageDialogFragment(messageDialogFragment: MessageDialogFragment) {
        val command = ShowMessageDialogFragmentCommand(messageDialogFragment)
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        val viewIterator: Iterator<*> = this.views.iterator()

        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as CategoryView
            view.showMessageDialogFragment(messageDialogFragment)
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * A null count is passed unchanged both to the command and to every view.
     */
    override fun refreshNewTicketsMessages(integer: Int?) {
        val command = RefreshNewTicketsMessagesCommand(integer)
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        val viewIterator: Iterator<*> = this.views.iterator()

        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as CategoryView
            view.refreshNewTicketsMessages(integer)
        }

        this.viewCommands.afterApply(command)
    }

    override fun restartWithClearTask() {
        val command = RestartWithClearTaskCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }

        val viewIterator: Iterator<*> = this.views.iterator()

        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as CategoryView
            view.restartWithClearTask()
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * Show and hide use AddToEndSingleStrategy with separate command classes: after show, hide,
     * show while detached, the queue keeps one hide followed by one show, so a reattached view
     * ends up showing progress.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        val viewIterator: Iterator<*> = this.views.iterator()

        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as CategoryView
            view.showProgress()
        }

        this.viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        val viewIterator: Iterator<*> = this.views.iterator()

        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as CategoryView
            view.hideProgress()
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * Holds the same list reference that was passed to setupCategories, and hands it to the view
     * on replay.
     */
    inner class SetupCategoriesCommand(val categories: List<CategoryModel>) :
        ViewCommand<CategoryView>("setupCategories", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CategoryView) {
            mvpView.setupCategories(categories)
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<CategoryView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CategoryView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<CategoryView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CategoryView) {
            mvpView.hideProgress()
        }
    }

    inner class StartUpdateShopsServiceCommand :
        ViewCommand<CategoryView>("startUpdateShopsService", SkipStrategy::class.java) {
        override fun apply(mvpView: CategoryView) {
            mvpView.startUpdateShopsService()
        }
    }

    inner class ShowMessageDialogFragmentCommand(val messageDialogFragment: MessageDialogFragment) :
        ViewCommand<CategoryView>("showMessageDialogFragment", SkipStrategy::class.java) {
        override fun apply(mvpView: CategoryView) {
            mvpView.showMessageDialogFragment(messageDialogFragment)
        }
    }

    inner class RestartWithClearTaskCommand :
        ViewCommand<CategoryView>("restartWithClearTask", SkipStrategy::class.java) {
        override fun apply(mvpView: CategoryView) {
            mvpView.restartWithClearTask()
        }
    }

    inner class RefreshNewTicketsMessagesCommand(val integer: Int?) :
        ViewCommand<CategoryView>("refreshNewTicketsMessages", SkipStrategy::class.java) {
        override fun apply(mvpView: CategoryView) {
            mvpView.refreshNewTicketsMessages(integer)
        }
    }
}
