/*
 * Logs the user out: it resets stored preferences to a guest state, stops background shop updates
 * and the Facebook session, then runs one Rx chain that wipes the local database, unsubscribes the
 * saved push token and reopens the dashboard as a fresh task. The chain's Disposable is kept in a
 * field so onDestroy can cancel it.
 */
package smarty.sale.smartysale.utils;

import android.content.Context;

import androidx.room.RoomDatabase;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.AppDatabase;
import com.dalsalin.sale.smartysale.model.user.AuthType;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorageImpl;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import javax.inject.Inject;

import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.ui.dashboard.DashboardActivity;
import smarty.sale.smartysale.utils.rx.RxTransformers;
import smarty.sale.smartysale.utils.shop.UpdateShopsService;

public class Logouter {
    private final PrefStorage prefStorage;
    private final AppServerSpecs api;
    private final DefaultErrorHandler errorHandler;
    private final Context context;
    private final AppDatabase db;
    private Disposable logoutDisp;

    @Inject
    public Logouter(PrefStorage prefStorage, AppServerSpecs api, DefaultErrorHandler errorHandler,
                    Context context, AppDatabase db) {

        this.prefStorage = prefStorage;
        this.api = api;
        this.errorHandler = errorHandler;
        this.context = context;
        this.db = db;
        // Starts as an empty Disposable so onDestroy can call dispose even when logout never ran.
        this.logoutDisp = Disposables.empty();
    }

    public void logout() {
        // Passes null progress callbacks, so no progress UI is shown.
        logout(null, null);
    }

    public void logout(Runnable showProgress, Runnable hideProgress) {

        // Read before the preferences are cleared, so the unsubscribe step below still has the
        // token after the clear.
        final String pushToken = prefStorage.subscribedPushToken();
        // Keep country, language and intro animation settings across logout
        prefStorage.clearWithout(
                PrefStorageImpl.SELECTED_COUNTRY_KEY
                , PrefStorageImpl.COUNTRIES_KEY
                , PrefStorageImpl.LANGUAGE
                , PrefStorageImpl.FIRST_ANIMATE_KEY
        );
        // After the clear, the user is marked as a guest and the first-loading flow must run
        // again.
        prefStorage.saveAuthType(AuthType.GUEST);
        prefStorage.setFirstLoadingIsCompleted(false);

        UpdateShopsService.stop(context);

        FacebookHelper.logOut();

        // Each call replaces logoutDisp, so onDestroy disposes only the most recent logout chain.
        logoutDisp = Observable.just(db)
                .doOnNext(RoomDatabase::clearAllTables)
                .flatMap(db -> {
                    // With no saved token the network call is skipped and db is passed through, so
                    // the chain still emits and the dashboard still opens.
                    if (!Utils.isEmpty(pushToken)) {
                        return api.unSubscribePush(pushToken);
                    } else {
                        // This emission only feeds the map below, which ignores the value and
                        // builds a dashboard intent that clears the task.
                        return Observable.just(db);
                    }
                })
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyProgress(showProgress, hideProgress))
                .map(smth -> new DashboardActivity.IntentBuilder(context).withClearTask().build())
                .subscribe(context::startActivity);
    }

    public void onDestroy() {
        logoutDisp.dispose();
    }
}
