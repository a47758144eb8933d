/*
 * Loads the user's reviews through MyReviewsInteractor and sends the list or an error to the view
 * state, showing progress while the load runs.
 */
package smarty.sale.smartysale.ui.account.myReviews;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.interactors.MyReviewsInteractor;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class MyReviewsPresenter extends BasePresenter<MyReviewsView> {

	@Inject MyReviewsInteractor myReviewsInteractor;

	public MyReviewsPresenter() {
		// Injects fields from the application component as soon as the presenter is built, so
		// myReviewsInteractor is set before init can run.
		BaseApplication.getAppComponent().inject(this);
	}

	public void init() {
		loadMyReviews(false);
	}

	public void loadMyReviews(boolean needRefresh) {
		getDisposables().add(
				myReviewsInteractor.loadShopAndReview(
						needRefresh, getViewState()::initReviewsList, e -> getViewState().handleError())
						.compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
						.subscribe());
	}
}
