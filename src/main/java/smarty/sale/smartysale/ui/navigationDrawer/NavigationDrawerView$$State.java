/*
 * Sits between a presenter and its NavigationDrawerView instances, recording each view call as a
 * command before delivering it. Every interface method wraps its arguments in a ViewCommand and
 * lets the viewCommands queue apply that command's strategy. When at least one view is attached,
 * it then calls the same method on each attached view and signals afterApply. When no view is
 * attached, the method returns right after beforeApply, leaving the queued command for
 * MvpViewState to replay when a view attaches.
 */
package smarty.sale.smartysale.ui.navigationDrawer;

import com.dalsalin.sale.smartysale.model.user.User;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class NavigationDrawerView$$State extends MvpViewState<NavigationDrawerView> implements NavigationDrawerView {
    @Override
    public void initUser(User user) {
        InitUserCommand initUserCommand = new InitUserCommand(user);
        // beforeApply runs even when no view is attached, so the strategy can queue the command
        // for later replay.
        viewCommands.beforeApply(initUserCommand);

        // With no view attached, the early return skips afterApply, and the command stays queued
        // until a view attaches.
        if (hasNotView()) {
            return;
        }

        // Every attached view receives the call, not only the most recent one.
        for(NavigationDrawerView view : views) {
            view.initUser(user);
        }

        // afterApply lets the strategy drop one-shot commands once they have been delivered.
        viewCommands.afterApply(initUserCommand);
    }


    @Override
    public void refreshUser(User user) {
        RefreshUserCommand refreshUserCommand = new RefreshUserCommand(user);
        viewCommands.beforeApply(refreshUserCommand);

        if (hasNotView()) {
            return;
        }

        for(NavigationDrawerView view : views) {
            view.refreshUser(user);
        }

        viewCommands.afterApply(refreshUserCommand);
    }


    @Override
    public void resetSupportMessages(Integer newMessages) {
        // The Integer is passed through unchanged, including null, to both the command and each
        // view.
        ResetSupportMessagesCommand resetSupportMessagesCommand = new ResetSupportMessagesCommand(newMessages);
        viewCommands.beforeApply(resetSupportMessagesCommand);

        if (hasNotView()) {
            return;
        }

        for(NavigationDrawerView view : views) {
            view.resetSupportMessages(newMessages);
        }

        viewCommands.afterApply(resetSupportMessagesCommand);
    }


    @Override
    public void hidePullToRefresh() {
        HidePullToRefreshCommand hidePullToRefreshCommand = new HidePullToRefreshCommand();
        viewCommands.beforeApply(hidePullToRefreshCommand);

        if (hasNotView()) {
            return;
        }

        for(NavigationDrawerView view : views) {
            view.hidePullToRefresh();
        }

        viewCommands.afterApply(hidePullToRefreshCommand);
    }


    @Override
    public void disable() {
        DisableCommand disableCommand = new DisableCommand();
        viewCommands.beforeApply(disableCommand);

        if (hasNotView()) {
            return;
        }

        for(NavigationDrawerView view : views) {
            view.disable();
        }

        viewCommands.afterApply(disableCommand);
    }


    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for(NavigationDrawerView view : views) {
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

        for(NavigationDrawerView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }


    /**
     * Holds the user for replay; apply repeats the same view call with the captured value.
     */
    public class InitUserCommand extends ViewCommand<NavigationDrawerView> {
        public final User user;

        InitUserCommand(User user1) {
            // OneExecutionStateStrategy delivers this command once. If no view is attached it
            // waits in the queue, and once applied it is removed rather than replayed on reattach.
            super("initUser",  OneExecutionStateStrategy.class);
            this.user = user1;
        }

        @Override
        public void apply(NavigationDrawerView mvpView) {
            mvpView.initUser(user);
        }
    }


    public class RefreshUserCommand extends ViewCommand<NavigationDrawerView> {
        public final User user;

        RefreshUserCommand(User user1) {
            super("refreshUser",  OneExecutionStateStrategy.class);
            this.user = user1;
        }

        @Override
        public void apply(NavigationDrawerView mvpView) {
            mvpView.refreshUser(user);
        }
    }


    public class ResetSupportMessagesCommand extends ViewCommand<NavigationDrawerView> {
        public final Integer newMessages;

        ResetSupportMessagesCommand(Integer newMessages1) {
            super("resetSupportMessages",  OneExecutionStateStrategy.class);
            this.newMessages = newMessages1;
        }

        @Override
        public void apply(NavigationDrawerView mvpView) {
            mvpView.resetSupportMessages(newMessages);
        }
    }


    public class HidePullToRefreshCommand extends ViewCommand<NavigationDrawerView> {
        HidePullToRefreshCommand() {
            super("hidePullToRefresh",  OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NavigationDrawerView mvpView) {
            mvpView.hidePullToRefresh();
        }
    }


    public class DisableCommand extends ViewCommand<NavigationDrawerView> {
        DisableCommand() {
            super("disable",  OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NavigationDrawerView mvpView) {
            mvpView.disable();
        }
    }


    /**
     * Progress commands use AddToEndSingleStrategy, so a newer show replaces an older queued show,
     * and the command stays queued for replay when a view reattaches.
     */
    public class ShowProgressCommand extends ViewCommand<NavigationDrawerView> {
        ShowProgressCommand() {
            super("showProgress",  AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NavigationDrawerView mvpView) {
            mvpView.showProgress();
        }
    }


    public class HideProgressCommand extends ViewCommand<NavigationDrawerView> {
        HideProgressCommand() {
            // Show and hide are separate command types with separate tags, so queuing one does not
            // remove the other; both can stay queued and replay in queue order.
            super("hideProgress",  AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NavigationDrawerView mvpView) {
            mvpView.hideProgress();
        }
    }
}
