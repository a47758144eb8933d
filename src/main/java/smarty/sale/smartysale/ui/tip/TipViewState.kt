/*
 * Passes TipView calls from a presenter on to the attached views through Moxy's command queue.
 * Each method builds a command, lets the queue record it by its strategy, and returns early if no
 * view is attached. Otherwise it calls the same method on every view and then reports the command
 * as applied. The inner command classes hold the arguments and repeat the call when the queue
 * replays them to a view that attaches later.
 */
package smarty.sale.smartysale.ui.tip

import com.dalsalin.sale.smartysale.api.models.responses.TipModel

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements TipView itself, so a presenter calls it exactly as it would call a real view.
 */
class `TipView$$State` : MvpViewState<TipView>(), TipView {

    override fun showTip(model: TipModel) {
        val command = ShowTipCommand(model)
        // Recording comes before the no-view check, so a call made with no view attached stays
        // queued and is delivered once a view attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for(view: TipView in views) {
            view.showTip(model)
        }
        // Reached only after delivery, so the one-execution strategy can drop the command and it
        // is not replayed.
        viewCommands.afterApply(command)
    }

    /**
     * The tag and strategy class identify the command to the queue, and apply repeats the call
     * with the stored model.
     */
    inner class ShowTipCommand(val tipModel: TipModel) : ViewCommand<TipView>(
        "showTip",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TipView) {
            view.showTip(tipModel)
        }

    }

    override fun showGiftTip(model: TipModel, hidePrevTip: Boolean) {
        val command = ShowGiftTipCommand(model, hidePrevTip)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for(view: TipView in views) {
            view.showGiftTip(model, hidePrevTip)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps hidePrevTip with the model, so a replayed gift tip makes the same choice about the
     * earlier tip.
     */
    inner class ShowGiftTipCommand(val tipModel: TipModel, val hidePrevTip: Boolean) : ViewCommand<TipView>(
        "showGiftTip",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TipView) {
            view.showGiftTip(tipModel, hidePrevTip)
        }

    }


    override fun showToShoppingTip(model: TipModel) {
        val command = ShowToShoppingTipCommand(model)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for(view: TipView in views) {
            view.showToShoppingTip(model)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowToShoppingTipCommand(val tipModel: TipModel) : ViewCommand<TipView>(
        "showToShoppingTip",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TipView) {
            view.showToShoppingTip(tipModel)
        }

    }

    override fun handleErrors(errors: Map<String, String>) {
        val command = HandleErrorsCommand(errors)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for(view: TipView in views) {
            view.handleErrors(errors)
        }
        viewCommands.afterApply(command)
    }

    inner class HandleErrorsCommand(val errors: Map<String, String>) : ViewCommand<TipView>(
        "handleErrors",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TipView) {
            view.handleErrors(errors)
        }

    }

    /**
     * The progress commands carry no arguments and exist only so the call can be queued and
     * replayed.
     */
    override fun showTipProgress() {
        val command = ShowTipProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for(view: TipView in views) {
            view.showTipProgress()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowTipProgressCommand : ViewCommand<TipView>(
        "showTipProgress",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TipView) {
            view.showTipProgress()
        }

    }

    override fun hideTipProgress() {
        val command = HideTipProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for(view: TipView in views) {
            view.hideTipProgress()
        }
        viewCommands.afterApply(command)
    }

    inner class HideTipProgressCommand : ViewCommand<TipView>(
        "hideTipProgress",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TipView) {
            view.hideTipProgress()
        }

    }

    /**
     * Comes from BaseView and, unlike the tip progress commands, uses the add-to-end-single
     * strategy.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for(view: TipView in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Add-to-end-single keeps only the newest command of this class and replays it to each newly
     * attached view, so the progress state outlives re-attachment.
     */
    inner class ShowProgressCommand : ViewCommand<TipView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: TipView) {
            view.showProgress()
        }

    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for(view: TipView in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Kept in the queue the same way, so a late view gets hideProgress after any earlier
     * showProgress.
     */
    inner class HideProgressCommand : ViewCommand<TipView>(
        "hideProgress",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: TipView) {
            view.hideProgress()
        }

    }

}
