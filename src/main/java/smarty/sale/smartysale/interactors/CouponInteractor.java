/*
 * Loads a page of coupons from the server and attaches to each coupon its shop from the local
 * database. getCoupons sends the request and reports errors to the caller's consumer and to the
 * shared error handler. It then passes the response to initShopsDataInCoupons, which keeps only
 * the coupons whose shop id matches a stored shop.
 */
package smarty.sale.smartysale.interactors;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.model.shop.CouponModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.rx.RxTransformers;
import smarty.sale.smartysale.utils.shop.ShopUtils;

public class CouponInteractor {

    @Inject
    DefaultErrorHandler errorHandler;
    @Inject
    AppServerSpecs api;
    @Inject
    DbStorage dbStorage;

    @Inject
    public CouponInteractor() {}

    public Observable<Response<List<CouponModel>>> getCoupons(String searchText, int page, String type,
                                                              Consumer<Throwable> errorConsumer) {
        // errorConsumer is placed before applyErrorHandling, so it sees errors from the request
        // before that handling.
        return api.getCoupons(searchText, page, type)
                .doOnError(errorConsumer)
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .flatMap(this::initShopsDataInCoupons)
                .compose(RxTransformers.applySchedulers());
    }


    /**
     * The coupon objects from the response are changed in place with setShopModel. The result is a
     * new list holding those coupons, with the original headers.
     */
    private Observable<Response<List<CouponModel>>> initShopsDataInCoupons(Response<List<CouponModel>> response) {
        return dbStorage.loadOnShops()
                .map(shopModels -> {
                    List<CouponModel> couponModels = response.body();
                    if (couponModels == null) {
                        // A null body gives a successful response with an empty list instead of an
                        // error.
                        return Response.success(Collections.emptyList(), response.headers());
                    }
                    List<CouponModel> newCouponModels = new ArrayList<>();
                    for (CouponModel couponModel : couponModels) {
                        // Example: coupons with shop ids 3 and 7, while the database holds only
                        // shop 3, give a list with one coupon.
                        ShopModel shopModel = ShopUtils.getShopById(shopModels, couponModel.getShopId());
                        if (shopModel != null) {
                            couponModel.setShopModel(shopModel);
                            newCouponModels.add(couponModel);
                        }
                    }
                    return Response.success(newCouponModels, response.headers());
                });
    }
}
