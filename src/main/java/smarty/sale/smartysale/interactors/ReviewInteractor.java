/*
 * Posts a shop review to the server and copies the returned review into the local database. Its
 * dependencies are filled by field injection after the empty constructor runs.
 */
package smarty.sale.smartysale.interactors;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.AppDatabase;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.model.shop.ReviewModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class ReviewInteractor {
    @Inject
    AppServerSpecs api;

    @Inject
    DbStorage dbStorage;

    @Inject
    DefaultErrorHandler errorHandler;

    @Inject
    AppDatabase db;

    @Inject
    public ReviewInteractor() {
    }

    /**
     * Errors go through the shared error handling before map runs. The database insert therefore
     * runs only for responses the API stream emits, never on an error, and the same review object
     * is both stored and emitted.
     */
    public Observable<ReviewModel> addReview(int shopId, String text, int rating){
        return api.addShopReview(shopId, text,rating)
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .map(response -> {
                    db.shopDetailsDao().insertReview(response.getReview());
                    return response.getReview();
                });
    }
}
