package smarty.sale.smartysale.ui.account.support.ticket.detail;

import com.dalsalin.sale.smartysale.model.support.Ticket;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.interactors.support.TicketInteractor;
import smarty.sale.smartysale.utils.rx.RxTransformers;

/**
 * Loads a ticket's conversation and sends the user's replies.
 */
public class TicketDetailPresenter extends BasePresenter<TicketDetailView> {

    @Inject PrefStorage prefStorage;
    @Inject TicketInteractor ticketInteractor;

    public TicketDetailPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Opening the ticket reads its new messages, so their count is cleared in the stored ticket
     * (the unread badge sums these counts).
     */
    public void init(Ticket ticket) {
        if (ticket.getNewMessages() > 0) {
            ticket.setNewMessages(0);
            getDisposables().add(ticketInteractor.update(ticket)
                    .compose(RxTransformers.applyEmptyErrorHandler())
                    .subscribe());
        }
        loadMessages(ticket.getId());
    }

    /**
     * The stored messages come first, then the server's.
     */
    public void loadMessages(int ticketId) {
        getDisposables().add(ticketInteractor.loadMessages(ticketId)
                .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
                .subscribe(getViewState()::resetState));
    }

    public void send(int ticketId, String message, List<File> files) {
        getDisposables().add(ticketInteractor.send(ticketId, message, files)
                .compose(RxTransformers.applyProgress(getViewState()::showSendProgress, getViewState()::hideSendProgress))
                .subscribe(getViewState()::onMessageSent));
    }

    /**
     * The user's own messages are signed with this name.
     */
    public String getUserName() {
        return prefStorage.getUser().getName();
    }
}
