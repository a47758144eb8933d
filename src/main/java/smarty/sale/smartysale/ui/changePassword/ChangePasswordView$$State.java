/*
 * Stands between ChangePasswordPresenter and any attached ChangePasswordView. Each view call is
 * wrapped in a command, recorded in viewCommands and forwarded at once to every attached view.
 * Moxy replays the recorded commands to a view that attaches later, as each command's strategy
 * allows.
 */
package smarty.sale.smartysale.ui.changePassword;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * State strategy for {@link ChangePasswordView}.
 * {@link MvpViewState}
 */
public class ChangePasswordView$$State extends MvpViewState<ChangePasswordView> implements ChangePasswordView {

    public class GoToDashboardCommand extends ViewCommand<ChangePasswordView> {

        GoToDashboardCommand() {
            // OneExecutionStateStrategy keeps the command only until it has been applied, so
            // navigation is not repeated when a view reattaches.
            super("goToDashboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView mvpView) {
            mvpView.goToDashboard();
        }
    }

    @Override
    public void goToDashboard() {
        GoToDashboardCommand command = new GoToDashboardCommand();
        // The command is recorded before the no-view check, so a call made while no view is
        // attached is still queued and applied once a view attaches.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChangePasswordView view : views) {
            view.goToDashboard();
        }

        // afterApply lets the strategy drop the command now that it has run, as the one-shot
        // strategy does here.
        viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<ChangePasswordView> {

        ShowProgressCommand() {
            // AddToEndSingleStrategy keeps only the latest command of this class. Show and hide
            // are different classes, so both stay queued and replay in the order they were issued,
            // leaving the last one in effect.
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChangePasswordView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }

    public class HideProgressCommand extends ViewCommand<ChangePasswordView> {

        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);

        // Same flow as showProgress: the command is queued first, then forwarded to any attached
        // views.
        if (hasNotView()) {
            return;
        }

        for (ChangePasswordView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }
}
