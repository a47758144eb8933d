/*
 * View contract for the close-ticket dialog: onTicketClosed is delivered only once, while the
 * other calls, including progress, use AddToEndSingleStrategy.
 */
package smarty.sale.smartysale.dialogs.ticket;

import com.dalsalin.sale.smartysale.model.support.Ticket;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import smarty.sale.smartysale.BaseView;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface CloseTicketView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onTicketClosed(Ticket ticket);
}
