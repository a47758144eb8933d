/*
 * Pages through a shop's reviews on the server, counting pages from 1, and hands each page to the
 * view, which appends it. isLoading allows one request at a time, and isLastPage stops paging
 * after an empty page; init resets both and the page counter. Requests show the view's progress,
 * and errors go to the shared error handler.
 */
package smarty.sale.smartysale.ui.reviews;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;
import com.dalsalin.sale.smartysale.model.user.AuthType;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.rx.RxTransformers;

/**
 * Loads the reviews of one shop page by page; an empty page ends the list.
 */
public class ReviewsPresenter extends BasePresenter<ReviewsView> {

    @Inject
    AppServerSpecs api;
    @Inject
    DefaultErrorHandler errorHandler;
    @Inject
    PrefStorage storage;

    private ShopModel shop;
    /**
     * Number of pages received so far; the next request asks for page + 1.
     */
    private int page;
    /**
     * Set before each request and cleared in doFinally, which runs on success, error or disposal.
     */
    private boolean isLoading;
    private boolean isLastPage;

    public ReviewsPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Starts again from the first page, dropping a load still running for an earlier view.
     */
    public void init(ShopModel shop) {
        this.shop = shop;
        // Clearing disposes a load still in flight; the flags are reset by hand as well.
        getDisposables().clear();
        page = 0;
        isLoading = false;
        isLastPage = false;
        getViewState().init(shop);
        loadNextPage();
    }

    public void loadNextPage() {
        if (isLoading || isLastPage) return;
        isLoading = true;
        getDisposables().add(api.getShopReviews(shop.getId(), page + 1)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
                .doFinally(() -> isLoading = false)
                .subscribe(reviews -> {
                    // page grows only on success, so a failed request asks for the same page again
                    // on the next call.
                    page++;
                    isLastPage = reviews.isEmpty();
                    getViewState().addReviewsInAdapter(reviews);
                }));
    }

    /**
     * Guests are sent to authorization instead of the shop.
     */
    public void goToShop() {
        // Only the GUEST auth type is sent to authorization.
        if (storage.loadAuthType() == AuthType.GUEST) {
            getViewState().goToAuthorization();
        } else {
            getViewState().goToWebShop(shop);
        }
    }
}
