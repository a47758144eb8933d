/*
 * Returns slider models either fresh from the server or from the local database, choosing by the
 * age of the last server fetch stored in preferences. A server fetch saves its result to the
 * database and then records the new fetch time, which opens another ten-minute window of database
 * reads.
 */
package smarty.sale.smartysale.interactors;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.model.SliderModel;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import smarty.sale.smartysale.utils.rx.RxTransformers;

public class SliderInteractor {

    public static final long SLIDER_UPDATE_TIME = 1000 * 10 * 60; // 10 min

    @Inject
    AppServerSpecs api;

    @Inject
    DbStorage dbStorage;

    @Inject
    PrefStorage prefStorage;

    @Inject
    public SliderInteractor() {

    }

    public Observable<List<SliderModel>> getSlider(int screenWidth, int screenHeight, boolean isForce) {
        long currentTime = System.currentTimeMillis();
        long lastUpdateTime = prefStorage.loadSlidersUpdateTime();
        // Goes to the server when the last fetch is more than 600000 ms old or the caller forces
        // it: with the last fetch at 0 and now at 600001 the API is used, while a gap of exactly
        // 600000 still reads the database.
        if (!(currentTime - lastUpdateTime <= SLIDER_UPDATE_TIME) || isForce) {
            return loadSlidersFromApi(screenWidth, screenHeight);
        }
        return dbStorage.loadSliders();
    }

    private Observable<List<SliderModel>> loadSlidersFromApi(int screenWidth, int screenHeight) {
        // doOnNext runs only after saveSliders emits, so a failed request or save keeps the old
        // timestamp and the next call retries the server.
        return api.getSliders(screenWidth, screenHeight)
                .compose(RxTransformers.applySchedulers())
                .flatMap(dbStorage::saveSliders)
                .doOnNext(aVoid -> prefStorage.saveSlidersUpdateTime(System.currentTimeMillis()));
    }
}
