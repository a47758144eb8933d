/*
 * Loads the payout history from the server one page at a time and pushes the rows to the view.
 * loadNextPage runs the paging with pageNumber, totalPageCount and the isLoading guard, so only
 * one request is active at a time. filterPayouts changes the filter, drops a running request,
 * clears the view and restarts at page one. Both methods use the same state, so a refresh, a
 * scroll and a filter change cannot overlap each other's requests.
 */
package smarty.sale.smartysale.ui.account.withdrawal.payoutHistory;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.model.PayoutModel;
import com.dalsalin.sale.smartysale.model.enums.PayoutFilterType;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class PayoutsHistoryPresenter extends BasePresenter<PayoutsHistoryView> {

    @Inject
    AppServerSpecs api;
    @Inject
    PrefStorage storage;
    @Inject
    DefaultErrorHandler errorHandler;
    /**
     * The next page to request. It starts at 0, and a refresh call sets it to 1.
     */
    private int pageNumber;
    private boolean isLoading;
    /**
     * Starts at 1, so the first refresh is allowed before any page count header has been read.
     */
    private int totalPageCount = 1;
    private PayoutFilterType filterType = PayoutFilterType.ALL;
    private Disposable pageRequest;

    public PayoutsHistoryPresenter() {
        // Fields are injected in the constructor, so api is ready before the first load.
        BaseApplication.getAppComponent().inject(this);
    }

    public void loadNextPage(boolean isRefresh) {
        if (isLoading) {
            return;
        }
        if (isRefresh) {
            // A refresh starts again from the first page, no matter how far paging had got.
            pageNumber = 1;
        }

        // Stops once every page is loaded. With 3 pages, pages 1 to 3 load, then pageNumber
        // becomes 4 and each later call returns here.
        if (pageNumber > totalPageCount) {
            return;
        }
        isLoading = true;
        Observable<Response<List<PayoutModel>>> history;
        // ALL sends no filter id. Any other filter sends its id with the page number.
        if (filterType == PayoutFilterType.ALL) {
            history = api.getPayoutsHistory(pageNumber);
        }else {
            history = api.getPayoutsHistory(pageNumber, filterType.getId());
        }
        pageRequest = history
                        .compose(RxTransformers.applySchedulers())
                        .compose(RxTransformers.applyErrorHandling(errorHandler))
                        .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
                        .subscribe(
                                response -> {
                                    int pageCount = Integer.valueOf(response.headers()
                                            .get(com.dalsalin.sale.smartysale.api.models.responses.Response.PAGE_COUNT_HEADER));
                                    // A page count of 0 is treated as 1, so an empty history still
                                    // counts as one loaded page. After it, pageNumber 2 exceeds
                                    // the total and scrolling asks for nothing more.
                                    this.totalPageCount = pageCount == 0 ? 1 : pageCount;
                                    if (isRefresh) {
                                        getViewState().refreshPayouts(
                                                response.body());
                                    } else {
                                        getViewState().addPayoutsInAdapter(
                                                response.body());
                                    }
                                    // The page number moves on only after a success. An error
                                    // clears isLoading but leaves pageNumber as it was, so the
                                    // next call asks for the same page again.
                                    pageNumber++;
                                    isLoading = false;
                                },
                                throwable -> isLoading = false);
        // Added to the presenter's disposables, so it can be removed in filterPayouts and is
        // tracked along with the presenter's other requests.
        getDisposables().add(pageRequest);
    }

    public void filterPayouts(PayoutFilterType type) {
        filterType = type;
        // A page still loading for the old filter is cancelled, so the new filter loads at once.
        if (isLoading) {
            getDisposables().remove(pageRequest);
            isLoading = false;
        }
        getViewState().clearHistory();
        loadNextPage(true);
    }
}
