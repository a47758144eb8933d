/*
 * Queues every TicketDetailView call for the ticket conversation screen as a Moxy command and
 * forwards it, following the same pattern: beforeApply, then a call on each attached view, then
 * afterApply. Only the general loading indicator uses AddToEndSingleStrategy, so it alone is
 * replayed to a view that reattaches. Message list resets, sent messages and the send indicator
 * use OneExecutionStateStrategy and reach a view once. As a result, a screen recreated while a
 * send is running gets no replayed showSendProgress or hideSendProgress.
 */
package smarty.sale.smartysale.ui.account.support.ticket.detail;

import com.dalsalin.sale.smartysale.model.support.TicketMessage;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TicketDetailView$$State extends MvpViewState<TicketDetailView> implements TicketDetailView {
    @Override
    public void resetState(List<TicketMessage> ticketMessages) {
        ResetStateCommand resetStateCommand = new ResetStateCommand(ticketMessages);
        viewCommands.beforeApply(resetStateCommand);

        // Returning here skips afterApply, so a one-execution command stays queued until a view
        // attaches and is then applied once.
        if (hasNotView()) return;

        for (TicketDetailView view : views) {
            view.resetState(ticketMessages);
        }

        viewCommands.afterApply(resetStateCommand);
    }

    @Override
    public void onMessageSent(TicketMessage message) {
        OnMessageSentCommand onMessageSentCommand = new OnMessageSentCommand(message);
        viewCommands.beforeApply(onMessageSentCommand);

        if (hasNotView()) return;

        for (TicketDetailView view : views) {
            view.onMessageSent(message);
        }

        viewCommands.afterApply(onMessageSentCommand);
    }

    @Override
    public void showSendProgress() {
        ShowSendProgressCommand showSendProgressCommand = new ShowSendProgressCommand();
        viewCommands.beforeApply(showSendProgressCommand);

        if (hasNotView()) return;

        for (TicketDetailView view : views) {
            view.showSendProgress();
        }

        viewCommands.afterApply(showSendProgressCommand);
    }

    @Override
    public void hideSendProgress() {
        HideSendProgressCommand hideSendProgressCommand = new HideSendProgressCommand();
        viewCommands.beforeApply(hideSendProgressCommand);

        if (hasNotView()) return;

        for (TicketDetailView view : views) {
            view.hideSendProgress();
        }

        viewCommands.afterApply(hideSendProgressCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (TicketDetailView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) return;

        for (TicketDetailView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * AddToEndSingleStrategy keeps this command queued, so a reattached view replays the progress
     * commands in order and ends in the last state set.
     */
    public class HideProgressCommand extends ViewCommand<TicketDetailView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TicketDetailView mvpView) {
            mvpView.hideProgress();
        }
    }
    public class ShowProgressCommand extends ViewCommand<TicketDetailView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TicketDetailView mvpView) {
            mvpView.showProgress();
        }
    }
    /**
     * Unlike HideProgressCommand, this uses OneExecutionStateStrategy, so the last state of the
     * send indicator is not replayed to a recreated view.
     */
    public class HideSendProgressCommand extends ViewCommand<TicketDetailView> {
        HideSendProgressCommand() {
            super("hideSendProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TicketDetailView mvpView) {
            mvpView.hideSendProgress();
        }
    }
    public class ShowSendProgressCommand extends ViewCommand<TicketDetailView> {
        ShowSendProgressCommand() {
            super("showSendProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TicketDetailView mvpView) {
            mvpView.showSendProgress();
        }
    }
    public class OnMessageSentCommand extends ViewCommand<TicketDetailView> {
        /**
         * This is the same object the view method receives as message.
         */
        public final TicketMessage ticketMessage;
        OnMessageSentCommand(TicketMessage ticketMessage) {
            super("onMessageSent", OneExecutionStateStrategy.class);
            this.ticketMessage = ticketMessage;
        }

        @Override
        public void apply(TicketDetailView mvpView) {
            mvpView.onMessageSent(ticketMessage);
        }
    }
    public class ResetStateCommand extends ViewCommand<TicketDetailView> {
        /**
         * Holds the caller's list itself rather than a copy, so the view receives the list's
         * contents as they are when the queued command is finally applied.
         */
        public final List<TicketMessage> messages;
        ResetStateCommand(List<TicketMessage> messages) {
            super("resetState", OneExecutionStateStrategy.class);
            this.messages = messages;
        }

        @Override
        public void apply(TicketDetailView mvpView) {
            mvpView.resetState(messages);
        }
    }
}
