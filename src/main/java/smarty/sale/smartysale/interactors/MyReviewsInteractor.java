/*
 * Supplies the user's reviews joined with their shops, choosing between the local database and the
 * server by a ten-minute freshness window kept in PrefStorage. Both paths push each list to the
 * caller's consumer as a side effect. The server path stores the fetched reviews and the new
 * update time before reloading the joined list from the database.
 */
package smarty.sale.smartysale.interactors;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.model.ReviewAndShop;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class MyReviewsInteractor {
    /**
     * Ten minutes in milliseconds: 10 * 60 * 1000 = 600000.
     */
    private static final long MY_REVIEWS_UPDATE_TIME = 10 * 60 * 1000;

    @Inject
    AppServerSpecs api;
    @Inject
    DbStorage dbStorage;
    @Inject
    PrefStorage storage;
    @Inject
    DefaultErrorHandler errorHandler;

    @Inject
    public MyReviewsInteractor() {
    }

    public Observable<List<ReviewAndShop>> loadShopAndReview(boolean force, Consumer<List<ReviewAndShop>> updateListConsumer,
                                                       Consumer<Throwable> onError) {
        if (force) return getMyReviewsFromApi(updateListConsumer, onError);
        else {
            // Example: a last update 240000 ms ago is under 600000, so only the database list is
            // used and onError is never attached.
            if (System.currentTimeMillis() - storage.loadLastMyReviewsUpdateTime() < MY_REVIEWS_UPDATE_TIME) {
                return getMyReviewsFromDb(updateListConsumer);
            } else {
                // The database list reaches updateListConsumer, but flatMap passes only the server
                // result downstream. The consumer therefore sees two lists while the subscriber
                // sees one.
                return getMyReviewsFromDb(updateListConsumer)
                        .flatMap(v -> getMyReviewsFromApi(updateListConsumer, onError));
            }
        }
    }

    private Observable<List<ReviewAndShop>> getMyReviewsFromApi(Consumer<List<ReviewAndShop>> updateListConsumer,
                                                          Consumer<Throwable> onError) {
        return api.getMyReviews()
                .doOnError(onError)
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .flatMap(dbStorage::saveReviews)
                .flatMap(list -> dbStorage.loadMyReviewAndShop())
                .doOnNext(v -> storage.saveLastMyReviewsUpdateTime(System.currentTimeMillis()))
                .compose(RxTransformers.applySchedulers())
                .doOnNext(updateListConsumer);
    }

    private Observable<List<ReviewAndShop>> getMyReviewsFromDb(Consumer<List<ReviewAndShop>> updateListConsumer) {
        return dbStorage.loadMyReviewAndShop()
                .compose(RxTransformers.applySchedulers())
                .doOnNext(updateListConsumer);
    }
}
