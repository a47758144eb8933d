/*
 * Loads the ticket list for SupportView through TicketInteractor and shows progress while a load
 * runs.
 */
package smarty.sale.smartysale.ui.account.support;

import io.reactivex.Observable;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.interactors.support.TicketInteractor;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class SupportPresenter extends BasePresenter<SupportView> {

    @Inject
    TicketInteractor ticketInteractor;

    /**
     * The app component fills the injected fields, including ticketInteractor, here, so the
     * presenter is ready when Moxy builds it with no arguments.
     */
    public SupportPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * With isForce true the list comes from ticketInteractor.loadAndSave(), and with false from
     * ticketInteractor.get(); Observable.just lets flatMap pick the source. applyProgress wraps
     * the stream with the view's show and hide calls, each emitted list goes to resetState, and
     * the subscription is kept in getDisposables().
     */
    public void resetState(boolean isForce) {
        getDisposables().add(Observable.just(isForce)
                .flatMap(force -> force ? ticketInteractor.loadAndSave() : ticketInteractor.get())
                .compose(RxTransformers.applyProgress(getViewState()::showProgress, getViewState()::hideProgress))
                .subscribe(getViewState()::resetState));
    }

}
