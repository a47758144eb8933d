/*
 * Screen contract for a ticket conversation: replace the whole message list, append one sent
 * message, and toggle a send indicator kept separate from the general progress.
 */
package smarty.sale.smartysale.ui.account.support.ticket.detail;

import com.dalsalin.sale.smartysale.model.support.TicketMessage;

import java.util.List;

import smarty.sale.smartysale.BaseView;

public interface TicketDetailView extends BaseView {

    void resetState(List<TicketMessage> ticketMessages);

    void onMessageSent(TicketMessage message);

    void showSendProgress();

    void hideSendProgress();

}
