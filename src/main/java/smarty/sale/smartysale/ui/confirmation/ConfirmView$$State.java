/*
 * Stands between ConfirmPresenter and its views. Each ConfirmView call is wrapped in a command,
 * queued through beforeApply, forwarded to every attached view and then passed to afterApply. When
 * no view is attached, the call returns after queueing, so the command waits in viewCommands until
 * Moxy replays it to a view that attaches. Navigation and the empty-field toast use
 * OneExecutionStateStrategy, so they are dropped after running once. The progress commands use
 * AddToEndSingleStrategy and stay queued for later views.
 */
package smarty.sale.smartysale.ui.confirmation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ConfirmView$$State extends MvpViewState<ConfirmView> implements ConfirmView {

    @Override
    public void onEmptyField() {
        OnEmptyFieldCommand onEmptyFieldCommand = new OnEmptyFieldCommand();
        viewCommands.beforeApply(onEmptyFieldCommand);
        
        // Returning before afterApply is what keeps the command queued: a one-shot command is only
        // removed once it has actually run on a view.
        if (hasNotView()) return;
        
        // Every attached view receives the same call, so one presenter can drive several fragment
        // instances.
        for (ConfirmView view : views) {
            view.onEmptyField();
        }
        viewCommands.afterApply(onEmptyFieldCommand);
    }

    @Override
    public void goToDashboard() {
        GoToDashboardCommand goToDashboardCommand = new GoToDashboardCommand();
        viewCommands.beforeApply(goToDashboardCommand);
        
        if (hasNotView()) return;
        
        for (ConfirmView view : views) {
            view.goToDashboard();
        }
        viewCommands.afterApply(goToDashboardCommand);
    }

    @Override
    public void goToChangePassword(String login, String code) {
        // The command keeps login and code so that a replay to a view attached later passes the
        // same values.
        GoToChangePasswordCommand goToChangePasswordCommand = new GoToChangePasswordCommand(login, code);
        viewCommands.beforeApply(goToChangePasswordCommand);
        
        if (hasNotView()) return;
        
        for (ConfirmView view : views) {
            view.goToChangePassword(login, code);
        }
        viewCommands.afterApply(goToChangePasswordCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);
        
        if (hasNotView()) return;
        
        for (ConfirmView view : views) {
            view.showProgress();
        }
        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);
        
        if (hasNotView()) return;
        
        for (ConfirmView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(hideProgressCommand);
    }


    public class OnEmptyFieldCommand extends ViewCommand<ConfirmView> {
    
        OnEmptyFieldCommand() {
            super("onEmptyField", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.onEmptyField();
        }
    }

    public class GoToDashboardCommand extends ViewCommand<ConfirmView> {
    
        GoToDashboardCommand() {
            super("goToDashboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.goToDashboard();
        }
    }

    /**
     * Its fields are final, so the login and code pair cannot change between queueing and replay.
     */
    public class GoToChangePasswordCommand extends ViewCommand<ConfirmView> {
        public final String login;
        public final String code;
    
        GoToChangePasswordCommand(String login, String code) {
            super("goToChangePassword", OneExecutionStateStrategy.class);
            this.login = login;
            this.code = code;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.goToChangePassword(login, code);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ConfirmView> {
    
        ShowProgressCommand() {
            // AddToEndSingleStrategy moves the latest command of this kind to the end of the
            // queue, replacing any earlier one, so a newly attached view sees progress as last
            // set.
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<ConfirmView> {
    
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.hideProgress();
        }
    }
}
