/*
 * Sends the approval request for a requisite and reports the outcome to ApproveRequisiteView.
 * approveRequisite first cancels any request still running, then calls the server with the
 * requisite id. It sets the original requisite on the response and hands the response to
 * onRequisiteApproved. The progress overrides route the transformer's show and hide steps to the
 * approve-specific indicator.
 */
package smarty.sale.smartysale.ui.account.withdrawal.addRequisites;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.model.Requisite;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class ApproveRequisitePresenter extends BasePresenter<ApproveRequisiteView> {

    @Inject
    AppServerSpecs api;
    @Inject
    DefaultErrorHandler errorHandler;

    private Disposable approveRequestSub;

    public ApproveRequisitePresenter() {
        super();
        BaseApplication.getAppComponent().inject(this);
    }

    public void approveRequisite(Requisite requisite) {
        // Only one approval runs at a time, and any approve progress left from an earlier call is
        // hidden first.
        interruptApproveRequest();
        // The requisite passed in is set on the response in doOnNext, so the view receives both
        // together.
        approveRequestSub = api.approveRequest(requisite.getId())
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .doOnNext(response -> response.setRequisite(requisite))
                .subscribe(getViewState()::onRequisiteApproved);
    }

    public void interruptApproveRequest() {
        // A null or already disposed subscription is skipped, so calling this before any request,
        // or twice in a row, only hides the progress.
        if (approveRequestSub != null && !approveRequestSub.isDisposed()) {
            approveRequestSub.dispose();
        }
        getViewState().hideApproveProgress();
    }

    @Override
    public Runnable showProgress() {
        return () -> getViewState().showApproveProgress();
    }

    @Override
    public Runnable hideProgress() {
        return () -> getViewState().hideApproveProgress();
    }
}
