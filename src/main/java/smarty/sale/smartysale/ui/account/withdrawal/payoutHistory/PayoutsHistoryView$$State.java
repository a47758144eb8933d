/*
 * Records each PayoutsHistoryView call as a command in a Moxy view-state queue and forwards it to
 * every attached view, so a call made while no view is attached can be replayed later. Each public
 * method builds its command, passes it to viewCommands.beforeApply, returns early when no view is
 * attached, calls the same method on each view in views, and then calls afterApply. The nested
 * command classes carry the arguments and a strategy that decides how long the command stays
 * queued: the payout, clear and loading commands run once, while each progress command keeps only
 * its newest copy.
 */
package smarty.sale.smartysale.ui.account.withdrawal.payoutHistory;

import com.dalsalin.sale.smartysale.model.PayoutModel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Inherits the views list and the viewCommands queue from MvpViewState; every method keeps the
 * same order of beforeApply, forward, afterApply.
 */
public class PayoutsHistoryView$$State extends MvpViewState<PayoutsHistoryView> implements PayoutsHistoryView {


    @Override
    public void clearHistory() {
        ClearHistoryCommand clearHistoryCommand = new ClearHistoryCommand();
        // beforeApply runs even with no view attached, so the command is already queued when the
        // early return is taken; skipping it would lose the call for a view that attaches later.
        viewCommands.beforeApply(clearHistoryCommand);

        if (hasNotView()) {
            return;
        }

        for (PayoutsHistoryView view : views) {
            view.clearHistory();
        }

        // Reached only after all views got the call; for a one-execution command afterApply
        // removes it from the queue, so the same screen does not get it replayed.
        viewCommands.afterApply(clearHistoryCommand);
    }


    @Override
    public void refreshPayouts(List<PayoutModel> payouts) {
        RefreshPayoutsCommand refreshPayoutsCommand = new RefreshPayoutsCommand(payouts);
        viewCommands.beforeApply(refreshPayoutsCommand);

        if (hasNotView()) {
            return;
        }

        for (PayoutsHistoryView view : views) {
            view.refreshPayouts(payouts);
        }

        viewCommands.afterApply(refreshPayoutsCommand);
    }


    @Override
    public void addPayoutsInAdapter(List<PayoutModel> payouts) {
        AddPayoutsInAdapterCommand addPayoutsInAdapterCommand = new AddPayoutsInAdapterCommand(payouts);
        viewCommands.beforeApply(addPayoutsInAdapterCommand);

        if (hasNotView()) {
            return;
        }

        for (PayoutsHistoryView view : views) {
            view.addPayoutsInAdapter(payouts);
        }

        viewCommands.afterApply(addPayoutsInAdapterCommand);
    }


    @Override
    public void addLoading() {
        AddLoadingCommand addLoadingCommand = new AddLoadingCommand();
        viewCommands.beforeApply(addLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (PayoutsHistoryView view : views) {
            view.addLoading();
        }

        viewCommands.afterApply(addLoadingCommand);
    }


    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (PayoutsHistoryView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }


    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (PayoutsHistoryView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }



    /**
     * The tag names the view method, and OneExecutionStateStrategy drops the command once it has
     * been applied.
     */
    public class ClearHistoryCommand extends ViewCommand<PayoutsHistoryView> {
        ClearHistoryCommand() {
            super("clearHistory", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(PayoutsHistoryView mvpView) {
            mvpView.clearHistory();
        }
    }


    public class RefreshPayoutsCommand extends ViewCommand<PayoutsHistoryView> {
        /**
         * Holds the caller's list reference as given, so a later change to that list shows up if
         * the command is replayed.
         */
        public final List<PayoutModel> payouts;

        RefreshPayoutsCommand(List<PayoutModel> payouts) {
            super("refreshPayouts", OneExecutionStateStrategy.class);
            this.payouts = payouts;
        }


        @Override
        public void apply(PayoutsHistoryView mvpView) {
            mvpView.refreshPayouts(payouts);
        }
    }


    public class AddPayoutsInAdapterCommand extends ViewCommand<PayoutsHistoryView> {
        public final List<PayoutModel> payouts;

        AddPayoutsInAdapterCommand(List<PayoutModel> payouts) {
            super("addPayoutsInAdapter", OneExecutionStateStrategy.class);
            this.payouts = payouts;
        }


        @Override
        public void apply(PayoutsHistoryView mvpView) {
            mvpView.addPayoutsInAdapter(payouts);
        }
    }


    public class AddLoadingCommand extends ViewCommand<PayoutsHistoryView> {
        AddLoadingCommand() {
            super("addLoading", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(PayoutsHistoryView mvpView) {
            mvpView.addLoading();
        }
    }


    /**
     * AddToEndSingleStrategy removes any earlier ShowProgressCommand before adding this one at the
     * end; HideProgressCommand is a separate class and can stay queued too, so replay order
     * decides the final state.
     */
    public class ShowProgressCommand extends ViewCommand<PayoutsHistoryView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }


        @Override
        public void apply(PayoutsHistoryView mvpView) {
            mvpView.showProgress();
        }
    }


    public class HideProgressCommand extends ViewCommand<PayoutsHistoryView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }


        @Override
        public void apply(PayoutsHistoryView mvpView) {
            mvpView.hideProgress();
        }
    }

}
