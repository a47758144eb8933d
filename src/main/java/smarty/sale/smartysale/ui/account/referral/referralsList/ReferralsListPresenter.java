/*
 * Fetches referrals page by page and hands each page to the view. pageNumber, totalPageCount and
 * isLoading make loadNextPage send one request at a time and stop after the last page.
 */
package smarty.sale.smartysale.ui.account.referral.referralsList;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.api.models.responses.Response;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class ReferralsListPresenter extends BasePresenter<ReferralsListView> {

    @Inject PrefStorage prefStorage;

    @Inject AppServerSpecs api;

    @Inject DefaultErrorHandler errorHandler;

    private int pageNumber = 1;

    /**
     * Read from the page-count header; starting at 1 lets the first request through.
     */
    private int totalPageCount = 1;

    private boolean isLoading = false;

    public ReferralsListPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    public void loadNextPage() {
        if(isLoading || pageNumber > totalPageCount) {
            return;
        }
        // Cleared on success and on error. After an error pageNumber is unchanged, so the next
        // call retries that page.
        isLoading = true;
        getDisposables().add(api.getReferrals(pageNumber)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
                .subscribe(response -> {
                    final int pageCount = Integer.valueOf(response.headers().get(Response.PAGE_COUNT_HEADER));
                    // A count of 0 becomes 1: with no referrals page 1 is the last, and pageNumber
                    // 2 blocks later calls.
                    totalPageCount = (pageCount == 0) ? 1 : pageCount;
                    getViewState().addReferralsInAdapter(response.body());
                    pageNumber++;
                    isLoading = false;
                }, throwable -> isLoading = false));
    }

}
