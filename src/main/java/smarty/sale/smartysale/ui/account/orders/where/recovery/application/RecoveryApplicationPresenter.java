/*
 * Sends a lost-order recovery application through OrderRecoveryInteractor and reports progress and
 * success to RecoveryApplicationView.
 */
package smarty.sale.smartysale.ui.account.orders.where.recovery.application;

import io.reactivex.disposables.Disposable;

import java.io.File;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.interactors.support.OrderRecoveryInteractor;
import smarty.sale.smartysale.ui.account.orders.LostOrderType;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class RecoveryApplicationPresenter extends BasePresenter<RecoveryApplicationView> {

    @Inject OrderRecoveryInteractor interactor;

    public RecoveryApplicationPresenter() {
        // Dependencies come from the application component, so the interactor stays null until
        // this call returns.
        BaseApplication.getAppComponent().inject(this);
    }

    public void sendApplication(LostOrderType category, String summ, String orderId, String message, int transitionId, String date,
                                String currency, File screenshot, File bill) {
        // The interactor takes message after currency, unlike this method's parameter order.
        // applyProgress wraps the request with showProgress and hideProgress, and success calls
        // onApplicationSent.
        Disposable disposable = interactor.createLostOrder(category, summ, orderId, transitionId, date, currency, message, screenshot, bill)
                .compose(RxTransformers.applyProgress(getViewState()::showProgress, getViewState()::hideProgress))
                .subscribe(responce -> getViewState().onApplicationSent());
        getDisposables().add(disposable);
    }
}
