/*
 * Decides whether to ask the server for the market version and signals when a newer build is
 * found. checkNewVersion compares the current time with the last check time kept in PrefStorage
 * and calls the API only once the delay has passed. Within that window it returns an empty Maybe
 * without any request.
 */
package smarty.sale.smartysale.interactors;

import com.dalsalin.sale.smartysale.Logger;
import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import io.reactivex.Maybe;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.rx.RxTransformers;

@Singleton
public class AppVersionInteractor {

    // 8 hours
    private static final int VERSION_CHECKING_DELAY = 1000 * 60 * 60 * 8;
    private final AppServerSpecs api;
    private final DefaultErrorHandler errorHandler;
    private final PrefStorage prefStorage;

    @Inject
    public AppVersionInteractor(AppServerSpecs api, DefaultErrorHandler errorHandler, PrefStorage prefStorage) {
        this.api = api;
        this.errorHandler = errorHandler;
        this.prefStorage = prefStorage;
    }

    public Maybe<NewVersionFound> checkNewVersion() {
        // Captured before the request, and this is the value stored later rather than the time of
        // the reply.
        long currentTime = System.currentTimeMillis();
        long lastCheckingTime = prefStorage.getLastVersionChecking();
        long delta = currentTime - lastCheckingTime;
        Logger.e(this, String.format(Locale.getDefault(), "lastChecking: %d, currentTime: %d, delta: %d", lastCheckingTime, currentTime, delta));
        // Example: last check at 1,000,000 and now 20,000,000 gives delta 19,000,000, below
        // 28,800,000, so the result is empty.
        return delta < VERSION_CHECKING_DELAY
                ? Maybe.empty()
                : api.getMarketVersion()
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .compose(RxTransformers.applySchedulers())
                .doOnNext(marketVersion -> prefStorage.setLastVersionChecking(currentTime))
                // only builds newer than 128 count as a new version
                .filter(marketVersion -> marketVersion.build > 128)
                .firstElement()
                .map(marketVersion -> NewVersionFound.INSTANCE);
    }

    /**
     * Carries no data; emitting INSTANCE only signals a newer build.
     */
    public enum NewVersionFound {
        INSTANCE
    }
}
