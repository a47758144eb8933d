/*
 * Sits between the presenter and the dialog. Each view method records a command in viewCommands,
 * calls the same method on every attached view if there is one, and then tells viewCommands the
 * command was applied. With no view attached the command stays queued, and Moxy replays it when a
 * view attaches, as its strategy allows. showProgress and hideProgress come from BaseView and use
 * AddToEndSingleStrategy; the two interface methods use OneExecutionStateStrategy.
 */
package smarty.sale.smartysale.dialogs.changeLogin.confirm;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ChangeLoginConfirmView$$State extends MvpViewState<ChangeLoginConfirmView> implements ChangeLoginConfirmView {

    @Override
    public void openChangeLoginSuccessDialog(String newLogin) {
        OpenChangeLoginSuccessDialogCommand openChangeLoginSuccessDialogCommand
                = new OpenChangeLoginSuccessDialogCommand(newLogin);
        // beforeApply runs before the no-view check, so a success reached while the dialog is
        // detached is still delivered once a view attaches.
        viewCommands.beforeApply(openChangeLoginSuccessDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (ChangeLoginConfirmView view : views) {
            view.openChangeLoginSuccessDialog(newLogin);
        }

        // afterApply lets OneExecutionStateStrategy drop the command, so it is not applied again
        // on a later attach.
        viewCommands.afterApply(openChangeLoginSuccessDialogCommand);
    }

    @Override
    public void onEmptyField() {
        OnEmptyFieldCommand onEmptyFieldCommand
                = new OnEmptyFieldCommand();
        viewCommands.beforeApply(onEmptyFieldCommand);

        if (hasNotView()) {
            return;
        }

        for (ChangeLoginConfirmView view : views) {
            view.onEmptyField();
        }

        viewCommands.afterApply(onEmptyFieldCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand
                = new ShowProgressCommand();
        // Under AddToEndSingleStrategy, an earlier command of the same kind is removed first, so
        // at most one showProgress stays queued.
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (ChangeLoginConfirmView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand
                = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (ChangeLoginConfirmView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    public class OpenChangeLoginSuccessDialogCommand extends ViewCommand<ChangeLoginConfirmView> {
        /**
         * Kept so a queued command can pass the same login when it is replayed.
         */
        public final String newLogin;

        OpenChangeLoginSuccessDialogCommand(String newLogin) {
            super("openChangeLoginSuccessDialog", OneExecutionStateStrategy.class);
            this.newLogin = newLogin;
        }

        @Override
        public void apply(ChangeLoginConfirmView mvpView) {
            mvpView.openChangeLoginSuccessDialog(newLogin);
        }
    }

    public class OnEmptyFieldCommand extends ViewCommand<ChangeLoginConfirmView> {
        OnEmptyFieldCommand() {
            super("onEmptyField", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangeLoginConfirmView mvpView) {
            mvpView.onEmptyField();
        }
    }

    public class ShowProgressCommand extends ViewCommand<ChangeLoginConfirmView> {
        ShowProgressCommand() {
            // The string is the command tag; the strategy class decides how the command is kept in
            // the queue.
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ChangeLoginConfirmView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<ChangeLoginConfirmView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ChangeLoginConfirmView mvpView) {
            mvpView.hideProgress();
        }
    }
}
