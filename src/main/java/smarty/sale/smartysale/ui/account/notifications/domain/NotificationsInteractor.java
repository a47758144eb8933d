/*
 * Serves the user's notification settings, returning a cached copy from preference storage when it
 * is at most five minutes old and otherwise fetching it from the server and caching the result.
 * getNotify reads the cached value and its last-update time from the injected storage, while
 * changeNotify sends one setting change to the server. Both network paths go through the shared
 * scheduler and error-handling transformers, and the three injected fields must be set before
 * either method is called.
 */
package smarty.sale.smartysale.ui.account.notifications.domain;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.api.models.requests.NotifyRequest;
import com.dalsalin.sale.smartysale.model.Notify;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import io.reactivex.Completable;
import io.reactivex.Observable;

import javax.inject.Inject;

import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.rx.RxCompletableTransformers;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class NotificationsInteractor {
    /**
     * 5 * 60 * 1000 = 300000 ms, so a cached value counts as fresh for five minutes.
     */
    private static final long NOTIFICATIONS_UPDATE_TIME /*in millis*/ = 5 * 60 * 1000;
    @Inject
    DefaultErrorHandler errorHandler;
    @Inject
    PrefStorage storage;
    @Inject
    AppServerSpecs api;

    @Inject
    public NotificationsInteractor() {}

    public Observable<Notify> getNotify() {
        // A cache hit needs both a stored value and an age within the window; for example, a value
        // updated 200000 ms ago is returned, one updated 300001 ms ago is refetched.
        if (storage.getNotify() != null
                && (System.currentTimeMillis() - storage.loadLastNotifyUpdateTime() <= NOTIFICATIONS_UPDATE_TIME)) {
            return Observable.just(storage.getNotify());
        }

        return api.getNotify()
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .map(notify -> {
                    // Saving inside map stores each fresh server value as a side effect of the
                    // stream, so nothing is cached until someone subscribes and the call succeeds.
                    storage.saveNotify(notify);

                    return notify;
                });
    }

    public Completable changeNotify(Notify.Notifications nameNotify, int value) {
        // The setting is identified to the server by the enum constant's toString text.
        return api.changeNotify(new NotifyRequest(nameNotify.toString(), value))
                .compose(RxCompletableTransformers.applySchedulers())
                .compose(RxCompletableTransformers.applyErrorHandling(errorHandler));
    }
}
