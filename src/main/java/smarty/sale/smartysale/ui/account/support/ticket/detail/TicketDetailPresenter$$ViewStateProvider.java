/*
 * Gives Moxy the view state for TicketDetailPresenter, a new TicketDetailView$$State on each call.
 */
package smarty.sale.smartysale.ui.account.support.ticket.detail;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TicketDetailPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TicketDetailView$$State();
    }
}
