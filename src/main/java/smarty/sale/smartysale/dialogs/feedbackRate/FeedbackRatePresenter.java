/*
 * Sends the feedback text to the server and tells the view when it has been accepted. The
 * constructor injects the API and error handler. sendFeedback chains threading, error handling and
 * progress onto the request before subscribing.
 */
package smarty.sale.smartysale.dialogs.feedbackRate;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class FeedbackRatePresenter extends BasePresenter<FeedbackRateView> {

    @Inject
    AppServerSpecs api;
    @Inject
    DefaultErrorHandler errorHandler;

    FeedbackRatePresenter() {
        // Injection runs in the constructor, so api and errorHandler are set before sendFeedback
        // can run.
        BaseApplication.getAppComponent().inject(this);
    }


    public void sendFeedback(String message) {
        // The subscription is added to the presenter's disposables so it can be disposed together
        // with the presenter.
        getDisposables().add(api.sendFeedbackRate(message)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
                .subscribe(response -> getViewState().onFeedbackSended()));
    }
}
