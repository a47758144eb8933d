/*
 * Sits between ConfirmDialogPresenter and its attached views. Each ConfirmDialogView call is
 * wrapped in a command and recorded in viewCommands. The command is then forwarded to every
 * attached view and marked applied afterwards. Each command's strategy decides what is replayed
 * when a view attaches later. Progress commands use AddToEndSingleStrategy, and approval uses
 * OneExecutionStateStrategy.
 */
package smarty.sale.smartysale.dialogs.requisites.confirm;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ConfirmDialogView$$State extends MvpViewState<ConfirmDialogView> implements ConfirmDialogView {
    @Override
    public void onRequisiteApproved() {
        OnRequisiteApprovedCommand onRequisiteApprovedCommand = new OnRequisiteApprovedCommand();
        // The command is recorded before the view check, so a call made while no view is attached
        // is kept and can still be delivered once a view attaches.
        viewCommands.beforeApply(onRequisiteApprovedCommand);

        // Returning here skips afterApply, so the command stays pending rather than being marked
        // applied.
        if (hasNotView()) {
            return;
        }

        for(ConfirmDialogView view : views) {
            view.onRequisiteApproved();
        }

        // afterApply runs only once views have received the call, which lets the strategy drop or
        // keep the command.
        viewCommands.afterApply(onRequisiteApprovedCommand);
    }
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for(ConfirmDialogView view : views) {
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

        for(ConfirmDialogView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }


    public class ShowProgressCommand extends ViewCommand<ConfirmDialogView> {
        ShowProgressCommand() {
            // AddToEndSingleStrategy keeps one copy of this command at the end of the queue, so an
            // attaching view gets the latest progress state instead of every past toggle.
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ConfirmDialogView mvpView) {
            mvpView.showProgress();
        }
    }
    public class HideProgressCommand extends ViewCommand<ConfirmDialogView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ConfirmDialogView mvpView) {
            mvpView.hideProgress();
        }
    }
    public class OnRequisiteApprovedCommand extends ViewCommand<ConfirmDialogView> {
        OnRequisiteApprovedCommand() {
            // OneExecutionStateStrategy delivers approval to a view once and does not replay it on
            // reattach, so the activity callback and the success dialog do not run twice.
            super("onRequisiteApproved", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfirmDialogView mvpView) {
            mvpView.onRequisiteApproved();
        }
    }
}
