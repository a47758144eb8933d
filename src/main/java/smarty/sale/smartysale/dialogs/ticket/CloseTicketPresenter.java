/*
 * Closes a ticket through TicketInteractor and reports progress and the closed ticket to the view
 * state.
 */
package smarty.sale.smartysale.dialogs.ticket;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.interactors.support.TicketInteractor;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class CloseTicketPresenter extends BasePresenter<CloseTicketView> {

    @Inject TicketInteractor ticketInteractor;

    /**
     * Injection runs in the constructor, so ticketInteractor is set before close can be called.
     */
    public CloseTicketPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    public void close(int ticketId){
        // The subscription joins the base presenter's disposables, and the result reaches the view
        // through the view state's onTicketClosed.
        getDisposables().add(
                ticketInteractor.close(ticketId)
                        .compose(RxTransformers.applyProgress(getViewState()::showProgress, getViewState()::hideProgress))
                        .subscribe(getViewState()::onTicketClosed));
    }
}
