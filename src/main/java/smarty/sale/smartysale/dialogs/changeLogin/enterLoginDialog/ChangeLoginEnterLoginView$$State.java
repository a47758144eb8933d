/*
 * View state that sits between the presenter and any attached dialogs. Each view method wraps its
 * call in a command, records it in viewCommands, and forwards it to every attached view. When no
 * view is attached, the command is only recorded, so it can be applied later. The strategies
 * decide how the record is kept: progress commands use AddToEndSingleStrategy, while opening the
 * confirmation dialog uses OneExecutionStateStrategy.
 */
package smarty.sale.smartysale.dialogs.changeLogin.enterLoginDialog;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ChangeLoginEnterLoginView$$State
        extends MvpViewState<ChangeLoginEnterLoginView>
        implements ChangeLoginEnterLoginView {
    
    
    
    public class OpenChangeLoginConfirmDialogCommand
            extends ViewCommand<ChangeLoginEnterLoginView> {
        
        public final String login;
        
        OpenChangeLoginConfirmDialogCommand(String login) {
            // OneExecutionStateStrategy makes the dialog open once, not again when a view
            // reattaches.
            super("openChangeLoginConfirmDialog", OneExecutionStateStrategy.class);
            this.login = login;
        }

        @Override
        public void apply(ChangeLoginEnterLoginView mvpView) {
            mvpView.openChangeLoginConfirmDialog(login);
        }
    }

    @Override
    public void openChangeLoginConfirmDialog(String login) {
        OpenChangeLoginConfirmDialogCommand openChangeLoginConfirmDialogCommand
                = new OpenChangeLoginConfirmDialogCommand(login);
        // beforeApply runs even with no view attached, so the command is still queued for the next
        // view.
        viewCommands.beforeApply(openChangeLoginConfirmDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (ChangeLoginEnterLoginView view : views) {
            view.openChangeLoginConfirmDialog(login);
        }

        // afterApply is skipped when no view was attached, which leaves the command pending for
        // the strategy to replay.
        viewCommands.afterApply(openChangeLoginConfirmDialogCommand);
    }
    
    
    
    public class ShowProgressCommand
            extends ViewCommand<ChangeLoginEnterLoginView> {
        
        
        ShowProgressCommand() {
            // Show and hide use different names, so each keeps only its latest entry. For example,
            // after showProgress and then hideProgress, both stay queued in that order, and a
            // reattached view ends with progress hidden.
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ChangeLoginEnterLoginView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand
                = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (ChangeLoginEnterLoginView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }
    
    
    
    public class HideProgressCommand
            extends ViewCommand<ChangeLoginEnterLoginView> {
        
        
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ChangeLoginEnterLoginView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand
                = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (ChangeLoginEnterLoginView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }
    
    
}
