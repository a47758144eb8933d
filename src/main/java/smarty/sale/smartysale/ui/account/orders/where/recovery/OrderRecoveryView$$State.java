/*
 * Stands between the presenter and the order recovery views. Each view method builds a command,
 * records it in the queue, forwards the call to every attached view and then lets the queue react.
 * With no view attached the call stops after queuing, and a view that attaches later gets the kept
 * commands replayed through each command's apply. resetState and the toolbar progress commands run
 * once and are dropped after reaching a view, while the two screen progress commands stay queued
 * for later views.
 */
package smarty.sale.smartysale.ui.account.orders.where.recovery;

import com.dalsalin.sale.smartysale.model.support.ShopTransitionModel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class OrderRecoveryView$$State extends MvpViewState<OrderRecoveryView> implements OrderRecoveryView {

    public class ResetStateCommand extends ViewCommand<OrderRecoveryView> {
        public final List<ShopTransitionModel> ordersTransitions;
        public final String orderTransitionDate;

        ResetStateCommand(List<ShopTransitionModel> ordersTransitions, String orderTransitionDate) {
            // One execution: a list arriving while no view is attached is delivered once to the
            // next view, then dropped.
            super("resetState", OneExecutionStateStrategy.class);
            this.ordersTransitions = ordersTransitions;
            this.orderTransitionDate = orderTransitionDate;
        }

        @Override
        public void apply(OrderRecoveryView mvpView) {
            mvpView.resetState(ordersTransitions, orderTransitionDate);
        }
    }

    @Override
    public void resetState(List<ShopTransitionModel> ordersTransitions, String orderTransitionDate) {
        ResetStateCommand command = new ResetStateCommand(ordersTransitions, orderTransitionDate);
        // Queued even with no view, so the call is not lost.
        viewCommands.beforeApply(command);

        // Example: during a configuration change views is empty, so only the queue holds the
        // command until the new activity attaches.
        if (hasNotView()) return;

        for (OrderRecoveryView view : views) {
            view.resetState(ordersTransitions, orderTransitionDate);
        }

        // Lets the strategy drop one-execution commands once they have reached a view.
        viewCommands.afterApply(command);
    }

    public class ShowToolbarProgressCommand extends ViewCommand<OrderRecoveryView> {
        ShowToolbarProgressCommand() {
            super("showToolbarProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OrderRecoveryView mvpView) {
            mvpView.showToolbarProgress();
        }
    }

    @Override
    public void showToolbarProgress() {
        // Forwarded to the toolbar callbacks that this view interface inherits.
        ShowToolbarProgressCommand command = new ShowToolbarProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (OrderRecoveryView view : views) {
            view.showToolbarProgress();
        }

        viewCommands.afterApply(command);
    }

    public class HideToolbarProgressCommand extends ViewCommand<OrderRecoveryView> {
        HideToolbarProgressCommand() {
            super("hideToolbarProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OrderRecoveryView mvpView) {
            mvpView.hideToolbarProgress();
        }
    }

    @Override
    public void hideToolbarProgress() {
        HideToolbarProgressCommand command = new HideToolbarProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (OrderRecoveryView view : views) {
            view.hideToolbarProgress();
        }

        viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<OrderRecoveryView> {
        ShowProgressCommand() {
            // Add-to-end-single replaces an earlier command of the same class and moves it to the
            // end. For the calls show, hide, show the queue ends as hide then show, so a
            // reattached view finishes with the spinner visible.
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderRecoveryView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (OrderRecoveryView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }

    public class HideProgressCommand extends ViewCommand<OrderRecoveryView> {
        HideProgressCommand() {
            // Same strategy as ShowProgressCommand, so show and hide each keep only their latest
            // entry and replay ends in the most recent state.
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderRecoveryView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (OrderRecoveryView view : views) {
            // Every attached view receives the call, not only the first.
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }
}
