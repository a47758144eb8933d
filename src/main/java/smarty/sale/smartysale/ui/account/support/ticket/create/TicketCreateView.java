/*
 * Screen contract for creating a ticket: report the created ticket, or which required field was
 * empty.
 */
package smarty.sale.smartysale.ui.account.support.ticket.create;

import com.dalsalin.sale.smartysale.model.support.Ticket;

import smarty.sale.smartysale.BaseView;

public interface TicketCreateView extends BaseView {

    public void onTicketCreated(Ticket ticket);

    public void onSubjectEmpty();

    public void onMessageEmpty();

}
