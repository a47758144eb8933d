/*
 * Stands between a presenter and its ticket-creation screens: each call is wrapped in a Moxy
 * command, handed to the command queue, then forwarded to every attached view. beforeApply lets
 * the command's strategy store it, so a screen that attaches later can still receive it;
 * afterApply runs only after views have been called, which is when one-shot commands are dropped.
 * Progress commands use AddToEndSingleStrategy, so the queue keeps the latest of each kind for
 * replay. The ticket-created and empty-field signals use OneExecutionStateStrategy and are
 * delivered once.
 */
package smarty.sale.smartysale.ui.account.support.ticket.create;

import com.dalsalin.sale.smartysale.model.support.Ticket;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TicketCreateView$$State extends MvpViewState<TicketCreateView> implements TicketCreateView {
    @Override
    public void onTicketCreated(Ticket ticket) {
        OnTicketCreatedCommand onTicketCreatedCommand = new OnTicketCreatedCommand(ticket);
        viewCommands.beforeApply(onTicketCreatedCommand);

        // With no view attached the method returns before afterApply, so the command stays queued
        // and is applied when a view attaches.
        if (hasNotView()) return;

        for (TicketCreateView view : views) {
            view.onTicketCreated(ticket);
        }

        viewCommands.afterApply(onTicketCreatedCommand);
    }

    @Override
    public void onSubjectEmpty() {
        OnSubjectEmptyCommand onSubjectEmptyCommand = new OnSubjectEmptyCommand();
        viewCommands.beforeApply(onSubjectEmptyCommand);

        if (hasNotView()) return;

        for (TicketCreateView view : views) {
            view.onSubjectEmpty();
        }

        viewCommands.afterApply(onSubjectEmptyCommand);
    }

    @Override
    public void onMessageEmpty() {
        OnMessageEmptyCommand onMessageEmptyCommand = new OnMessageEmptyCommand();
        viewCommands.beforeApply(onMessageEmptyCommand);

        if (hasNotView()) return;

        for (TicketCreateView view : views) {
            view.onMessageEmpty();
        }

        viewCommands.afterApply(onMessageEmptyCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (TicketCreateView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) return;

        for (TicketCreateView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * The tag and strategy class passed to super decide how the queue treats this command; with
     * AddToEndSingleStrategy it is replayed to a view that reattaches.
     */
    public class HideProgressCommand extends ViewCommand<TicketCreateView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TicketCreateView mvpView) {
            mvpView.hideProgress();
        }
    }
    public class ShowProgressCommand extends ViewCommand<TicketCreateView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TicketCreateView mvpView) {
            mvpView.showProgress();
        }
    }
    /**
     * One-execution commands like this one are removed once they reach a view, so a recreated
     * screen does not show the empty-message error again.
     */
    public class OnMessageEmptyCommand extends ViewCommand<TicketCreateView> {
        OnMessageEmptyCommand() {
            super("onMessageEmpty", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TicketCreateView mvpView) {
            mvpView.onMessageEmpty();
        }
    }
    public class OnSubjectEmptyCommand extends ViewCommand<TicketCreateView> {
        OnSubjectEmptyCommand() {
            super("onSubjectEmpty", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TicketCreateView mvpView) {
            mvpView.onSubjectEmpty();
        }
    }
    /**
     * Keeps the ticket so the command can be applied later to a view that was absent when
     * onTicketCreated was called.
     */
    public class OnTicketCreatedCommand extends ViewCommand<TicketCreateView> {
        public final Ticket ticket;
        OnTicketCreatedCommand(Ticket ticket) {
            super("onTicketCreated", OneExecutionStateStrategy.class);
            this.ticket = ticket;
        }

        @Override
        public void apply(TicketCreateView mvpView) {
            mvpView.onTicketCreated(ticket);
        }
    }
}
