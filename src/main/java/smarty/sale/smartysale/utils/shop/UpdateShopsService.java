/*
 * Reloads the shop list in the background as a JobIntentService. start enqueues the work under
 * JOB_ID, and onCreate injects the interactor and error handler. onHandleWork subscribes to
 * loadShops(true) with the shared error handling, then polls every 100 ms until the subscription
 * reports it is disposed. onDestroy disposes any load still running.
 */
package smarty.sale.smartysale.utils.shop;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.interactors.ShopInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class UpdateShopsService extends JobIntentService {

    public static final int JOB_ID = 109;
    /**
     * Holds the current load's subscription and is shared between onHandleWork and onDestroy.
     */
    Disposable disposable = null;
    @Inject
    DefaultErrorHandler errorHandler;
    @Inject
    ShopInteractor shopInteractor;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must happen here, before any onHandleWork call reads shopInteractor or
        // errorHandler.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // Starts a load only when none is in flight. A subscription from subscribe() reports
        // disposed after it completes or fails, so a finished load allows a new one.
        if (disposable == null || disposable.isDisposed()) {

            disposable = shopInteractor.loadShops(true)
                    .compose(RxTransformers.applyErrorHandling(errorHandler))
                    .subscribe();
            // The job ends (and onDestroy disposes the load) once this returns, so wait for the load.
            while (!disposable.isDisposed()) {
                SystemClock.sleep(100);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    public static void start(Context context) {
        // Work queued with the same JOB_ID runs on this service one item at a time.
        enqueueWork(context, UpdateShopsService.class, JOB_ID, getUpdateShopsServiceIntent(context));
    }

    public static void stop(Context context) {
        context.stopService(getUpdateShopsServiceIntent(context));
    }

    public static Intent getUpdateShopsServiceIntent(Context context) {
        return new Intent(context, UpdateShopsService.class);
    }
}
