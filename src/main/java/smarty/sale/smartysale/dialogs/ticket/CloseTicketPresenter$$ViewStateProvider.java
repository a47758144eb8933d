/*
 * Hands Moxy a new CloseTicketView$$State for CloseTicketPresenter, which queues view commands and
 * forwards them to attached views.
 */
package smarty.sale.smartysale.dialogs.ticket;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CloseTicketPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CloseTicketView$$State();
    }
}
