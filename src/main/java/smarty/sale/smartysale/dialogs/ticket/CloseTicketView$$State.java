/*
 * Stands between CloseTicketPresenter and its views. Each CloseTicketView call becomes a command
 * object that is recorded in the command queue, run on every attached view, and then handed back
 * to the queue. If no view is attached, the call stops after recording, so the queue can replay
 * the command when a view attaches. The strategy named in each command's constructor decides how
 * long the command stays queued.
 */
package smarty.sale.smartysale.dialogs.ticket;

import com.dalsalin.sale.smartysale.model.support.Ticket;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CloseTicketView$$State extends MvpViewState<CloseTicketView> implements CloseTicketView {

    @Override
    public void onTicketClosed(Ticket ticket) {
        OnTicketClosedCommand onTicketClosedCommand = new OnTicketClosedCommand(ticket);
        // Recording comes first so the command is not lost when no view is attached.
        viewCommands.beforeApply(onTicketClosedCommand);

        if (hasNotView()) return;

        for (CloseTicketView view : views) {
            view.onTicketClosed(ticket);
        }

        // Under OneExecutionStateStrategy this lets the queue drop the command once it has reached
        // the views, so a closed-ticket result is not delivered twice.
        viewCommands.afterApply(onTicketClosedCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (CloseTicketView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) return;

        for (CloseTicketView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    public class OnTicketClosedCommand extends ViewCommand<CloseTicketView> {
        public final Ticket ticket;

        OnTicketClosedCommand(Ticket ticket) {
            super("onTicketClosed", OneExecutionStateStrategy.class);
            this.ticket = ticket;
        }

        @Override
        public void apply(CloseTicketView mvpView) {
            mvpView.onTicketClosed(ticket);
        }
    }

    public class ShowProgressCommand extends ViewCommand<CloseTicketView> {
        ShowProgressCommand() {
            // AddToEndSingleStrategy keeps only the latest ShowProgressCommand, placed at the end
            // of the queue.
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CloseTicketView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<CloseTicketView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CloseTicketView mvpView) {
            mvpView.hideProgress();
        }
    }
}
