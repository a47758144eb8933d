/*
 * Builds CompletableTransformers for use with compose: work on an I/O thread with results
 * delivered on the main thread, errors routed through RxTransformers.handle, and show and hide
 * callbacks around a subscription.
 */
package smarty.sale.smartysale.utils.rx;

import com.dalsalin.sale.smartysale.api.errors.BIErrorHandler;

import io.reactivex.Completable;
import io.reactivex.CompletableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The RxTransformers counterparts for Completables.
 */
public final class RxCompletableTransformers {

    private RxCompletableTransformers() {
    }

    public static CompletableTransformer applySchedulers() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Hands an error to the handler as RxTransformers.applyErrorHandling does and completes.
     */
    public static CompletableTransformer applyErrorHandling(BIErrorHandler errorHandler) {
        // After handling, the stream completes normally, so a subscriber's completion action runs
        // even when the work failed.
        return upstream -> upstream.onErrorResumeNext(throwable -> {
            RxTransformers.handle(errorHandler, throwable);
            return Completable.complete();
        });
    }

    public static CompletableTransformer applyProgress(Runnable show, Runnable hide) {
        return upstream -> upstream
                .doOnSubscribe(disposable -> {
                    if (show != null) show.run();
                })
                .doFinally(() -> {
                    if (hide != null) hide.run();
                });
    }
}
