/*
 * Fetches the user's orders from the server by area, caches them in the local database and
 * preferences, and serves cached copies from there. load picks the endpoint and adds schedulers,
 * error handling and metrics. loadAndSave and getOrders turn its response headers into holders
 * that carry paging data, and loadAndSave also carries cashback data; only the all and archive
 * areas are written to the database. The archive, note and shop methods change a passed-in Order,
 * then call the server and then the database.
 */
package smarty.sale.smartysale.ui.account.orders.domain;

import android.text.TextUtils;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.model.Order;
import com.dalsalin.sale.smartysale.model.order.InitialOrdersHolder;
import com.dalsalin.sale.smartysale.model.order.OrdersHolder;
import com.dalsalin.sale.smartysale.model.user.Currency;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

import smarty.sale.smartysale.interactors.MetricaInteractor;
import smarty.sale.smartysale.interactors.ShopInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class OrdersInteractor {

    private static final long ORDERS_UPDATE_TIME = 10 * 60 * 1000; //10 minutes

    @Inject
    AppServerSpecs api;
    @Inject
    DefaultErrorHandler errorHandler;
    @Inject
    PrefStorage prefStorage;
    @Inject
    DbStorage dbStorage;

    @Inject
    ShopInteractor shopInteractor;
    @Inject
    MetricaInteractor metricaInteractor;

    @Inject
    public OrdersInteractor() {
    }

    /**
     * Загружаем только первую страницу.
     *
     * @param isForce - определяет загружать с сервера сразу или сначала отдать данные из кэша, а
     * потом загрузить с сервера
     */
    public Observable<InitialOrdersHolder> getInitialOrders(boolean isForce, Order.Area area) {
        // Forced calls skip the cache and emit only the network result.
        if (isForce) {
            return loadAndSave(area);
        }
        // startWith makes the cached holder from get(area) come out first, then the fresh page one
        // from the server; if the network call fails, the cached item has already been emitted.
        return loadAndSave(area).startWith(get(area));
    }

    /**
     * Builds a holder for any page from the body and four paging headers; unlike loadAndSave, it
     * keeps a null body as it is and reads no cashback headers.
     */
    public Observable<OrdersHolder> getOrders(int nextPage, Order.Area area) {
        return load(nextPage, area)
                .map(response -> new OrdersHolder(response.body(),
                        Utils.getIntHeader(response.headers(),
                                com.dalsalin.sale.smartysale.api.models.responses.Response.PAGE_COUNT_HEADER),
                        Utils.getIntHeader(response.headers(), "x-pagination-per-page"),
                        Utils.getIntHeader(response.headers(), "x-pagination-total-count"),
                        Utils.getIntHeader(response.headers(), "x-pagination-current-page")))
                .flatMap(ordersHolder ->
                {
                    // Only the all and archive areas are cached, and this call passes no archive
                    // flag to saveOrders, unlike the one in loadAndSave.
                    if (Order.Area.all.equals(area) || Order.Area.archive.equals(area))
                        return dbStorage.saveOrders(ordersHolder.getOrders())
                                .map( ids -> ordersHolder);

                    return Observable.just(ordersHolder);
                });
    }

    /**
     * Always requests page one, reads the archived count and up to four cashback headers, and
     * builds the holder that get() later rebuilds from the cache.
     */
    private Observable<InitialOrdersHolder> loadAndSave(Order.Area area) {
        return load(1, area).map(response -> {
            int archivedCount = Utils.getIntHeader(response.headers(), "X-Orders-Archived-Count");
            String usd = response.headers().get("X-Orders-Cashback-Usd");
            String eur = response.headers().get("X-Orders-Cashback-Eur");
            String uah = response.headers().get("X-Orders-Cashback-Uah");
            String rub = response.headers().get("X-Orders-Cashback-Rub");
            Map<String, String> cashBacks = getCashBacks(usd, eur, uah, rub);
            List<Order> orders = response.body();
            // A missing body becomes an empty list, so downstream code and the database save never
            // see null.
            if (orders == null) {
                orders = new ArrayList<>();
            }
            return new InitialOrdersHolder(orders,
                    Utils.getIntHeader(response.headers(),
                            com.dalsalin.sale.smartysale.api.models.responses.Response.PAGE_COUNT_HEADER),
                    Utils.getIntHeader(response.headers(), "x-pagination-per-page"),
                    Utils.getIntHeader(response.headers(), "x-pagination-total-count"),
                    Utils.getIntHeader(response.headers(), "x-pagination-current-page"),
                    cashBacks, archivedCount);
        }).doOnNext(ordersHolder -> prefStorage.setAllOrdersCashBacks(ordersHolder.getCashBacks()))
                .flatMap(initialOrdersHolder ->
                {
                    // The cashbacks are already in preferences by this point, so a failing
                    // database save still leaves them stored.
                    if (Order.Area.all.equals(area) || Order.Area.archive.equals(area))
                        return dbStorage.saveOrders(initialOrdersHolder.getOrders(), area.isArchive())
                                .map( ids -> initialOrdersHolder);
                    return Observable.just(initialOrdersHolder);
                });
    }

    /**
     * Archive area uses its own endpoint, which takes no area name; every other area sends its
     * enum name to getOrders.
     */
    private Observable<Response<List<Order>>> load(int nextPage, Order.Area area) {
        Observable<Response<List<Order>>> apiCall = (!area.isArchive()) ?
                api.getOrders(nextPage, area.name()) :
                api.getArchivedOrders(nextPage);
        return apiCall.compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .doOnNext(listResponse -> {
                    // Metrics are sent only for the all area, on each page that comes back,
                    // including pages after the first.
                    if (area == Order.Area.all) {
                        metricaInteractor.sendOrders(listResponse.body());
                    }
                });
    }

    /**
     * Chooses the database query by area; all, and any area not matched above, falls back to
     * loadOrders. The holder takes its cashbacks from preferences and an archived count of 0,
     * since that count is only known from the server.
     */
    public Observable<InitialOrdersHolder> get(Order.Area area) {
        Observable<List<Order>> ordersFromDb;
        if (area.equals(Order.Area.my)) {
            ordersFromDb = dbStorage.loadMyOrders();
        } else if (area.equals(Order.Area.friends)) {
            ordersFromDb = dbStorage.loadFriendsOrders();
        } else if (area.equals(Order.Area.archive)) {
            ordersFromDb = dbStorage.loadArchiveOrders();
        } else {
            ordersFromDb = dbStorage.loadOrders();
        }
        return ordersFromDb
                .map(orders -> orders != null ? orders : new ArrayList<Order>())
                .map(orders -> new InitialOrdersHolder(orders,
                        prefStorage.getAllOrdersCashBacks(), 0));
    }

    /**
     * Skips any header that was absent and keeps USD, EUR, UAH, RUB order; for example usd "5" and
     * rub "10" with eur and uah null give {USD=5, RUB=10}.
     */
    private Map<String, String> getCashBacks(String usd, String eur, String uah, String rub) {
        Map<String, String> cashBacks = new LinkedHashMap<>();
        if (usd != null) {
            cashBacks.put(Currency.USD.name(), usd);
        }
        if (eur != null) {
            cashBacks.put(Currency.EUR.name(), eur);
        }
        if (uah != null) {
            cashBacks.put(Currency.UAH.name(), uah);
        }
        if (rub != null) {
            cashBacks.put(Currency.RUB.name(), rub);
        }
        return cashBacks;
    }

    public Observable<Order> saveOrder(Order order) {
        return Observable.just(order).flatMap(order1 -> {
            // An empty or null note deletes the note on the server instead of saving an empty one.
            if (TextUtils.isEmpty(order1.getNote())) {
                return api.deleteOrderNote(order1.getId());
            }
            return api.saveOrderNote(order1.getId(), order1.getNote());
        }).compose(RxTransformers.applyErrorHandling(errorHandler))
                .flatMap(response -> dbStorage.saveOrder(order))
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * The archive flag is set on the caller's object before the request, so it stays set even if
     * the server call fails; the local copy is saved only after success.
     */
    public Observable<Order> archive(Order order) {
        order.setArchive(Order.ARCHIVE);
        return api.archive(order.getId())
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .flatMap(response -> dbStorage.saveOrder(order))
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * The local database archives everything only after the server call succeeds.
     */
    public Observable<List<Order>> archiveAll() {
        return api.archiveAll()
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .flatMap(response -> dbStorage.archiveAll())
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Mirrors archive: the flag is cleared on the caller's object up front and saved locally only
     * after the server succeeds.
     */
    public Observable<Order> unArchive(Order order) {
        order.setArchive(Order.NONE_ARCHIVE);
        return api.unArchive(order.getId())
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .flatMap(response -> dbStorage.saveOrder(order))
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Attaches the cached shop to the same Order object passed in and emits it; nothing is fetched
     * from the server.
     */
    public Observable<Order> addShopInfo(Order order) {
        return dbStorage.getShop(order.getShopId())
                .map(shopModel -> {
                    order.setShopModel(shopModel);
                    return order;
                });
    }
}
