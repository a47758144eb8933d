/*
 * Supplies Moxy with a new TicketCreateView$$State whenever the presenter needs a view state.
 */
package smarty.sale.smartysale.ui.account.support.ticket.create;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TicketCreatePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TicketCreateView$$State();
    }
}
