/*
 * The constructor fills the injected fields from the app component. addReview then runs
 * ReviewInteractor's request through the shared scheduler and progress transformers and hands the
 * returned review to the view state's onReviewAdded.
 */
package smarty.sale.smartysale.dialogs.addReview;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.interactors.ReviewInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.rx.RxTransformers;

/**
 * Sends a new review of a shop; the stored review comes back to the view.
 */
public class AddReviewPresenter extends BasePresenter<AddReviewView> {

    @Inject
    AppServerSpecs api;
    @Inject
    DefaultErrorHandler errorHandler;
    @Inject
    ReviewInteractor reviewInteractor;

    public AddReviewPresenter() {
        // Injection runs here, so reviewInteractor is set before any addReview call can use it.
        BaseApplication.getAppComponent().inject(this);
    }

    public void addReview(int shopId, String text, int rating) {
        // The subscription is kept in getDisposables() together with the presenter's other
        // subscriptions.
        getDisposables().add(reviewInteractor.addReview(shopId, text, rating)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
                .subscribe(getViewState()::onReviewAdded));
    }
}
