/*
 * Loads pages of coupons through CouponInteractor and pushes them to CouponView in three ways: a
 * category listing (addCoupons), a manual search (searchCoupons) or a debounced live search
 * (subscribeSearch). All three paths share couponsPage and isLoading. A new search or a refresh
 * must reset couponsPage to 1 before the request reads it. Only search results that replace the
 * list update totalPageCount, which comes from a response header. searchCoupons uses that count to
 * stop requesting pages beyond the last one, and guests who pick a coupon are sent to
 * authorization instead of the shop page.
 */
package smarty.sale.smartysale.ui.actions.coupon;

import com.dalsalin.sale.smartysale.model.enums.CouponsType;
import com.dalsalin.sale.smartysale.model.shop.CouponModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;
import com.dalsalin.sale.smartysale.model.user.AuthType;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Response;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.interactors.CouponInteractor;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class CouponPresenter extends BasePresenter<CouponView> {

    /**
     * Milliseconds of typing silence that subscribeSearch waits for before sending a query.
     */
    private static final int DEBOUNCE_TIME = 300;
    public static final int FIRST_COUPON_PAGE = 1;

    @Inject
    CouponInteractor couponInteractor;
    @Inject
    PrefStorage storage;

    /**
     * Next page to request; a successful load advances it by one.
     */
    private int couponsPage = FIRST_COUPON_PAGE;
    private boolean isLoading = false;
    /**
     * Page count of the latest replaced search result; it starts at 1 so the first searchCoupons
     * call, for page 1, passes the bound check.
     */
    private int totalPageCount = 1;

    public CouponPresenter() {
        // Field injection happens here, so couponInteractor and storage are set only once this
        // constructor has run.
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * When isRefresh is true, paging restarts from page 1 and the list is replaced; otherwise the
     * next page is appended. The search text sent is always empty.
     */
    public void addCoupons(CouponsType couponType, boolean isRefresh) {
        if (isRefresh) {
            couponsPage = FIRST_COUPON_PAGE;
        }
        isLoading = true;

        // Unlike searchCoupons, this path has no totalPageCount check and no progress indicator,
        // and the category name, not search text, filters the results.
        getDisposables().add(couponInteractor.getCoupons("", couponsPage, couponType.getTypeName(),
                e -> getViewState().handleError())
                .subscribe(response -> {
                    if (isRefresh) {
                        getViewState().replaceCoupons(response.body());
                    } else {
                        getViewState().addCoupons(response.body());
                    }
                    isLoading = false;
                    // Advanced only after success, so a failed request leaves the same page to be
                    // requested again.
                    couponsPage++;
                }));
    }

    public void searchCoupons(String searchText, boolean replace) {
        if (replace) {
            couponsPage = FIRST_COUPON_PAGE;
        }
        // Example: after a replaced search whose header said 3, couponsPage is 2; appending pages
        // 2 and 3 moves it to 4, and 4 <= 3 fails, so no more requests go out.
        if (couponsPage <= totalPageCount) {

            isLoading = true;

            getDisposables().add(couponInteractor.getCoupons(searchText, couponsPage, null,
                    e -> {
                        isLoading = false;
                        getViewState().handleError();
                    })
                    .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
                    .subscribe(response -> {
                        if (!replace) {
                            getViewState().addCoupons(response.body());
                            // Appends advance the page here; on replace, replaceCoupons advances
                            // it instead and also refreshes totalPageCount.
                            couponsPage++;
                        } else {
                            replaceCoupons(response);
                        }
                        isLoading = false;
                    }));
        }
    }

    /**
     * True from the start of a request until its success handler runs; the search paths also clear
     * it on failure.
     */
    public boolean isLoading() {
        return isLoading;
    }

    public void intentToOpenWebCoupon(ShopModel shopModel, CouponModel couponModel) {
        if (storage.loadAuthType() == AuthType.GUEST) {
            getViewState().goToAuthorization();
        } else {
            getViewState().toShopWebView(shopModel, couponModel);
        }
    }

    /**
     * Empty strings are dropped before the debounce, so clearing the field neither resets paging
     * nor sends a query. switchMap abandons an older query's request when newer text arrives, so
     * only the latest text's results replace the list.
     */
    public void subscribeSearch(Observable<String> searchBus) {
        getDisposables().add(
                searchBus.filter(searchText -> !"".equals(searchText))
                        .debounce(DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(searchText -> {
                            // Runs on the main thread before switchMap builds the request, so the
                            // request reads couponsPage as 1.
                            couponsPage = FIRST_COUPON_PAGE;
                            getViewState().onNewSearch(searchText);
                            isLoading = true;
                        })
                        .switchMap(searchText -> couponInteractor
                                .getCoupons(searchText, couponsPage, null, e -> {
                                    isLoading = false;
                                    getViewState().handleError();
                                })
                                .compose(RxTransformers.applyProgress(showProgress(), hideProgress())))
                        .subscribe(response -> {
                            replaceCoupons(response);
                            isLoading = false;
                        }));
    }

    /**
     * Shared by both replacing search paths: it advances the page past the one just shown and
     * records the page count from the response header.
     */
    private void replaceCoupons(Response<List<CouponModel>> couponsResponse) {
        couponsPage++;
        try {
            // A missing header makes get return null, and parseInt then throws
            // NumberFormatException, which lands in the catch.
            totalPageCount = Integer.parseInt(couponsResponse.headers()
                    .get(com.dalsalin.sale.smartysale.api.models.responses.Response.PAGE_COUNT_HEADER));
        } catch (NumberFormatException e) {
            totalPageCount = 0;
        }
        // Zero, from a failed parse or a header of 0, becomes 1 so page 1 still counts as in
        // range; a header of "5" stays 5.
        totalPageCount = (totalPageCount == 0) ? 1 : totalPageCount;
        getViewState().replaceCoupons(couponsResponse.body());
    }
}
