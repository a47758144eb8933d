/*
 * Handles lost-order support on top of the server API. It lists shop transitions for a date, each
 * paired with shop data from the local database, and submits lost-order reports with text fields
 * and attachment files. Both public methods pass server errors through the injected
 * DefaultErrorHandler right after the API call and end with the shared scheduler transformer.
 * Every collaborator arrives through the constructor and is final.
 */
package smarty.sale.smartysale.interactors.support;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.api.models.responses.OrderTransition;
import com.dalsalin.sale.smartysale.api.models.responses.Response;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.model.support.ShopTransitionModel;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.ui.account.orders.LostOrderType;
import smarty.sale.smartysale.utils.rx.RxTransformers;
import smarty.sale.smartysale.utils.support.SupportUtils;

public class OrderRecoveryInteractor {

    private final AppServerSpecs api;
    private final DefaultErrorHandler errorHandler;
    private final PrefStorage prefStorage;
    private final DbStorage dbStorage;

    @Inject
    public OrderRecoveryInteractor(AppServerSpecs api, DefaultErrorHandler errorHandler,
                                   PrefStorage prefStorage, DbStorage dbStorage) {
        this.api = api;
        this.errorHandler = errorHandler;
        this.prefStorage = prefStorage;
        this.dbStorage = dbStorage;
    }

    /**
     * Replaces each transition from the server with a ShopTransitionModel and collects them into
     * one list. An empty server list yields one empty list, and an error from any shop lookup
     * fails the whole result. Because flatMap merges results, the list follows the order in which
     * lookups emit, which matches the server order only if the lookups finish in order.
     */
    public Observable<List<ShopTransitionModel>> getShopsTransitions(String date) {
        return api.getShopsTransitions(date)
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .flatMap(Observable::fromIterable)
                .flatMap(this::transform)
                .toList()
                .toObservable()
                .compose(RxTransformers.applySchedulers());
    }

    public Observable<Response> createLostOrder(LostOrderType type, String orderSum, String orderNumber, int clickId,
                                                String orderDate, String currency, String description, File screenshot, File bill) {
        // Every type other than complain is sent as a recovery request. Only the recovery request
        // carries clickId.
        Map<String, RequestBody> params = type == LostOrderType.complain
                ? SupportUtils.getComplainParams(orderSum, orderNumber, orderDate, currency, description)
                : SupportUtils.getRecoveryParams(orderSum, orderNumber, clickId, orderDate, currency, description);
        // The screenshot and bill files become multipart parts sent alongside the text params.
        List<MultipartBody.Part> applicationParts = SupportUtils.getApplicationParts(screenshot, bill);
        // Text params and file parts go in one multipart request, and the server response is
        // emitted unchanged.
        return api.createLostOrder(params, applicationParts)
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Pairs the transition id with the shop found by the transition's shop id; if getShop emits
     * nothing, this transition drops out of the list.
     */
    private Observable<ShopTransitionModel> transform(OrderTransition orderTransition) {
        return dbStorage.getShop(orderTransition.getShopId())
                .map(shopModel -> new ShopTransitionModel(orderTransition.getTransitionId(), shopModel));
    }
}
