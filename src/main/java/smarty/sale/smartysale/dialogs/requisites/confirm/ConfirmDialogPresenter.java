/*
 * Sends a requisite's confirmation code to the server and tells the view when it is accepted. The
 * constructor injects api and errorHandler from the app component. enterCode chains schedulers,
 * progress display and error handling before subscribing, then adds the subscription to the base
 * disposables.
 */
package smarty.sale.smartysale.dialogs.requisites.confirm;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class ConfirmDialogPresenter extends BasePresenter<ConfirmDialogView> {

    @Inject
    AppServerSpecs api;
    @Inject
    DefaultErrorHandler errorHandler;

    public ConfirmDialogPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * The response value is never read. Only its arrival triggers onRequisiteApproved on the view
     * state.
     */
    void enterCode(long id, String code) {
        final Disposable subscribe = api.approve(id, code)
            .compose(RxTransformers.applySchedulers())
            .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
            .compose(RxTransformers.applyErrorHandling(errorHandler))
            .subscribe(response -> getViewState().onRequisiteApproved());
        getDisposables().add(subscribe);
    }
}
