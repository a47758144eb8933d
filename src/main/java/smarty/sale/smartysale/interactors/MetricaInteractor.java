/*
 * Reports purchases to analytics and tells the server which orders have been sent. sendOrders
 * keeps orders not yet sent and not tied to a friend, and logPurchase logs them as one Facebook
 * purchase plus one Firebase event per order. sendOrder then posts their ids. When the server
 * answers with result 1, each order is marked sent and written back through DbStorage. The chain
 * runs on its own subscription and only prints errors, so the caller receives nothing back.
 */
package smarty.sale.smartysale.interactors;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.api.models.responses.Response;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.model.Order;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;
import smarty.sale.smartysale.utils.StringsUtils;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class MetricaInteractor {

    @Inject
    Context context;
    @Inject
    FireBaseAnalyticsHelper analyticsHelper;
    @Inject
    AppServerSpecs api;
    @Inject
    DefaultErrorHandler errorHandler;
    @Inject
    DbStorage dbStorage;

    private AppEventsLogger logger = AppEventsLogger.newLogger(context);
    /**
     * Facebook purchase totals go out in US dollars, while the Firebase events carry each order's
     * own currency.
     */
    private Currency currency = Currency.getInstance(Locale.US);

    @Inject
    public MetricaInteractor() {
    }

    /**
     * A null list returns at once. An empty list, or one with no order left after filtering, stops
     * at the isEmpty filter, so no event or request happens.
     */
    public void sendOrders(List<Order> orders) {
        if (orders == null) {
            return;
        }
        Observable.fromIterable(orders)
                .filter(this::isOrderToSend)
                .filter(this::isOrderToSend)
                .toList()
                .filter(list -> !list.isEmpty())
                .flatMapObservable(this::logPurchase)
                .flatMap(list -> sendOrder(list)
                        .filter(response -> response.getResult() == 1)
                        .flatMap(response -> Observable.fromIterable(list)
                                .map(order -> {
                                    // The same Order objects are changed in place before being
                                    // written back.
                                    order.setSended(1);
                                    return order;
                                })
                                .toList()
                                .flatMapObservable(dbStorage::updateOrders)))
                .compose(RxTransformers.applySchedulers())
                .subscribe(ignored -> {
                }, Throwable::printStackTrace);
    }

    /**
     * Example: sended 0 with friendId 0 is sent; friendId 5 or sended 1 is skipped.
     */
    private boolean isOrderToSend(Order order) {
        return order.getSended() == 0 && order.getFriendId() == 0;
    }

    private Observable<Response> sendOrder(List<Order> orders) {
        // Maps the orders to their ids and sends them as one request, with the shared error
        // handling applied.
        return Observable.just(orders)
                .map(this::getOrderIds)
                .flatMap(orderIds -> api.sendOrder(orderIds)
                        .compose(RxTransformers.applySchedulers())
                        .compose(RxTransformers.applyErrorHandling(errorHandler)));
    }

    private Observable<List<Order>> logPurchase(List<Order> orders) {
        return Observable.just(orders)
                .doOnNext(ordersList -> {
                    // StringsUtils.getQuotedIds turns all ids of the batch into the single
                    // fb_content_id parameter.
                    List<Integer> orderIds = getOrderIds(ordersList);
                    BigDecimal sum = getSumFrom(ordersList);
                    Bundle parameters = new Bundle();
                    parameters.putString("fb_content_id", StringsUtils.getQuotedIds(orderIds));
                    logger.logPurchase(sum, currency, parameters);
                })
                .flatMap(Observable::fromIterable)
                .doOnNext(order -> analyticsHelper.logEvent("ecommerce_purchase", bundle -> {
                    bundle.putString("transaction_id", String.valueOf(order.getId()));
                    bundle.putString("currency", order.getCurrency());
                    double value;
                    try {
                        // A convert value that is not a number is reported as 0 rather than
                        // dropping the event.
                        value = Double.parseDouble(order.getConvert());
                    } catch (NumberFormatException ignored) {
                        value = 0;
                    }
                    bundle.putDouble("value", value);
                }))
                .toList()
                .toObservable();
    }

    private List<Integer> getOrderIds(List<Order> ordersList) {
        // blockingGet returns at once because fromIterable over a list emits synchronously.
        return Observable.fromIterable(ordersList)
                .map(Order::getId)
                .toList()
                .blockingGet();
    }

    /**
     * Null convert values are skipped. The rest are parsed as BigDecimal, and a value that fails to
     * parse counts as 0: "1.50" and "2.25" give 3.75.
     */
    private BigDecimal getSumFrom(List<Order> ordersList) {
        return Observable.fromIterable(ordersList)
                .map(Order::getConvert)
                .filter(Utils::nonNull)
                .map(MetricaInteractor::parseConvert)
                .reduce(BigDecimal::add)
                .blockingGet();
    }

    private static BigDecimal parseConvert(String convert) {
        try {
            return new BigDecimal(convert);
        } catch (NumberFormatException ignored) {
            return BigDecimal.ZERO;
        }
    }
}
