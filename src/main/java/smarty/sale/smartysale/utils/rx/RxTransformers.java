package smarty.sale.smartysale.utils.rx;

import com.dalsalin.sale.smartysale.api.errors.BIErrorHandler;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

/**
 * Transformers applied with compose to the app's Observables.
 */
public final class RxTransformers {

    /**
     * The status of a reply that lists invalid fields as [{"field": ..., "message": ...}].
     */
    static final int VALIDATION_FAILED_CODE = 422;

    private RxTransformers() {
    }

    /**
     * Works on an I/O thread and delivers on the main thread.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Hands an error to the handler and ends the stream without it, so subscribers need no error
     * callback: invalid fields go to showError, any other error to processNetError.
     */
    public static <T> ObservableTransformer<T, T> applyErrorHandling(BIErrorHandler errorHandler) {
        return upstream -> upstream.onErrorResumeNext((Throwable throwable) -> {
            handle(errorHandler, throwable);
            return Observable.empty();
        });
    }

    /**
     * Runs show on subscription and hide when the stream ends or is disposed; either may be null
     * (Logouter.logout()).
     */
    public static <T> ObservableTransformer<T, T> applyProgress(Runnable show, Runnable hide) {
        return upstream -> upstream
                .doOnSubscribe(disposable -> {
                    if (show != null) show.run();
                })
                .doFinally(() -> {
                    if (hide != null) hide.run();
                });
    }

    /**
     * Ends the stream quietly on an error.
     */
    public static <T> ObservableTransformer<T, T> applyEmptyErrorHandler() {
        return upstream -> upstream.onErrorResumeNext(Observable.empty());
    }

    /**
     * Adds the subscription to disposables, so disposing them stops the stream.
     */
    public static <T> ObservableTransformer<T, T> applyDisposableList(CompositeDisposable disposables) {
        return upstream -> upstream.doOnSubscribe(disposables::add);
    }

    static void handle(BIErrorHandler errorHandler, Throwable throwable) {
        Map<String, String> fieldErrors = fieldErrors(throwable);
        if (fieldErrors.isEmpty()) {
            errorHandler.processNetError(throwable);
        } else {
            errorHandler.showError(fieldErrors);
        }
    }

    /**
     * The invalid fields named by a 422 reply, each with its message; empty for any other error.
     */
    private static Map<String, String> fieldErrors(Throwable throwable) {
        Map<String, String> errors = new LinkedHashMap<>();
        if (!(throwable instanceof HttpException)
                || ((HttpException) throwable).code() != VALIDATION_FAILED_CODE) {
            return errors;
        }
        retrofit2.Response<?> response = ((HttpException) throwable).response();
        ResponseBody body = response == null ? null : response.errorBody();
        if (body == null) {
            return errors;
        }
        try {
            FieldError[] fieldErrors = new Gson().fromJson(body.string(), FieldError[].class);
            if (fieldErrors != null) {
                for (FieldError error : fieldErrors) {
                    errors.put(error.field, error.message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errors;
    }

    private static class FieldError {
        @Expose
        @SerializedName("field")
        String field;

        @Expose
        @SerializedName("message")
        String message;
    }
}
