/*
 * Checks the ticket form and, when it is complete, sends it through TicketInteractor. Progress is
 * shown during the request, and the created ticket is passed back to the view.
 */
package smarty.sale.smartysale.ui.account.support.ticket.create;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.interactors.support.TicketInteractor;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class TicketCreatePresenter extends BasePresenter<TicketCreateView> {

    @Inject
    TicketInteractor ticketInteractor;

    public TicketCreatePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Both fields are checked before returning, so an empty subject and an empty message are
     * flagged together in one attempt. The request joins the base presenter's disposables and
     * starts and ends progress through the view state's showProgress and hideProgress.
     */
    public void createTicket(String subject, int priority, int category, String message, List<File> files) {
        boolean needToExecuteRequest = true;

        if (Utils.isTextEmpty(subject)) {
            needToExecuteRequest = false;
            getViewState().onSubjectEmpty();
        }

        if (Utils.isTextEmpty(message)) {
            needToExecuteRequest = false;
            getViewState().onMessageEmpty();
        }

        if (!needToExecuteRequest)
            return;

        getDisposables().add(
                ticketInteractor.create(subject, priority, category, message, files)
                        .compose(RxTransformers.applyProgress(getViewState()::showProgress, getViewState()::hideProgress))
                        .subscribe(getViewState()::onTicketCreated)
        );
    }

}
