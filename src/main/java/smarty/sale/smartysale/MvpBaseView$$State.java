/*
 * Moxy view state for MvpBaseView. Each view method is wrapped as a command, recorded in
 * viewCommands by its strategy, and forwarded to every attached view. AddToEndSingleStrategy
 * commands (showProgress, hideProgress) stay queued and are replayed to a view that attaches
 * later. SkipStrategy commands are not kept, so they reach only the views attached at call time.
 */
package smarty.sale.smartysale;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import smarty.sale.smartysale.dialogs.MessageDialogFragment;

public class MvpBaseView$$State extends MvpViewState<MvpBaseView> implements MvpBaseView {
    @Override
    public void startUpdateShopsService() {
        StartUpdateShopsServiceCommand startUpdateShopsServiceCommand = new StartUpdateShopsServiceCommand();
        // beforeApply comes before the view check, so the command is handled by its strategy even
        // when no view is attached.
        viewCommands.beforeApply(startUpdateShopsServiceCommand);

        // With no view attached a skip command is dropped, so a shop update asked for while the
        // screen is detached never starts.
        if (hasNotView()) return;

        for(MvpBaseView view : views) {
            view.startUpdateShopsService();
        }

        // afterApply lets the strategy update the queue once the command has reached the views.
        viewCommands.afterApply(startUpdateShopsServiceCommand);
    }

    @Override
    public void showMessageDialogFragment(MessageDialogFragment messageDialogFragment) {
        ShowMessageDialogFragmentCommand showMessageDialogFragmentCommand = new ShowMessageDialogFragmentCommand(messageDialogFragment);
        viewCommands.beforeApply(showMessageDialogFragmentCommand);

        // A dialog asked for while no view is attached is lost, since this command uses
        // SkipStrategy.
        if (hasNotView()) return;

        for(MvpBaseView view : views) {
            view.showMessageDialogFragment(messageDialogFragment);
        }

        viewCommands.afterApply(showMessageDialogFragmentCommand);
    }

    @Override
    public void refreshNewTicketsMessages(Integer newTicketsMessagesCount) {
        RefreshNewTicketsMessagesCommand refreshNewTicketsMessagesCommand = new RefreshNewTicketsMessagesCommand(newTicketsMessagesCount);
        viewCommands.beforeApply(refreshNewTicketsMessagesCommand);

        // A count sent with no view attached is dropped, and the view keeps its previous count
        // until the next refresh.
        if (hasNotView()) return;

        for(MvpBaseView view : views) {
            view.refreshNewTicketsMessages(newTicketsMessagesCount);
        }

        viewCommands.afterApply(refreshNewTicketsMessagesCommand);
    }

    @Override
    public void restartWithClearTask() {
        RestartWithClearTaskCommand restartWithClearTaskCommand = new RestartWithClearTaskCommand();
        viewCommands.beforeApply(restartWithClearTaskCommand);

        if (hasNotView()) return;

        for(MvpBaseView view : views) {
            view.restartWithClearTask();
        }

        viewCommands.afterApply(restartWithClearTaskCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        // Unlike the skip commands, a progress command issued with no view stays queued and is
        // applied when a view attaches.
        if (hasNotView()) return;

        for(MvpBaseView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) return;

        for(MvpBaseView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<MvpBaseView> {
        HideProgressCommand() {
            // AddToEndSingleStrategy keeps only the latest command of this kind in the queue, so
            // repeated calls replay once.
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpBaseView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<MvpBaseView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpBaseView mvpView) {
            mvpView.showProgress();
        }
    }

    public class RestartWithClearTaskCommand extends ViewCommand<MvpBaseView> {
        RestartWithClearTaskCommand() {
            // The tag is the method name; with SkipStrategy a view that attaches later never sees
            // the restart.
            super("restartWithClearTask", SkipStrategy.class);
        }

        @Override
        public void apply(MvpBaseView mvpView) {
            mvpView.restartWithClearTask();
        }
    }

    public class RefreshNewTicketsMessagesCommand extends ViewCommand<MvpBaseView> {
        /**
         * Holds the count given at call time, which apply passes on unchanged.
         */
        public final Integer newTicketsMessagesCount;

        RefreshNewTicketsMessagesCommand(Integer newTicketsMessagesCount) {
            super("refreshNewTicketsMessages", SkipStrategy.class);
            this.newTicketsMessagesCount = newTicketsMessagesCount;
        }

        @Override
        public void apply(MvpBaseView mvpView) {
            mvpView.refreshNewTicketsMessages(newTicketsMessagesCount);
        }
    }

    public class ShowMessageDialogFragmentCommand extends ViewCommand<MvpBaseView> {
        public final MessageDialogFragment messageDialogFragment;

        ShowMessageDialogFragmentCommand(MessageDialogFragment messageDialogFragment) {
            super("showMessageDialogFragment", SkipStrategy.class);
            this.messageDialogFragment = messageDialogFragment;
        }

        @Override
        public void apply(MvpBaseView mvpView) {
            mvpView.showMessageDialogFragment(messageDialogFragment);
        }
    }

    public class StartUpdateShopsServiceCommand extends ViewCommand<MvpBaseView> {
        StartUpdateShopsServiceCommand() {
            super("startUpdateShopsService", SkipStrategy.class);
        }

        @Override
        public void apply(MvpBaseView mvpView) {
            mvpView.startUpdateShopsService();
        }
    }
}
