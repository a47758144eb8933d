/*
 * Turns network failures into alerts for the user or into an unauthorized signal. processNetError
 * sorts a throwable by type and HTTP code. A 401 is only emitted on unauthorizedBus, while a 413,
 * other HTTP errors and unknown-host failures become an AlertModel passed to the registered
 * listener, and showError shows one field error. Alerts are dropped while no listener is set, so
 * setListener has to be called before errors can be seen.
 */
package smarty.sale.smartysale.net;

import android.content.Context;

import com.google.gson.Gson;
import com.dalsalin.sale.smartysale.api.errors.BIErrorHandler;
import com.dalsalin.sale.smartysale.api.models.responses.ErrorModel;

import io.reactivex.Observable;

import java.net.UnknownHostException;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.models.AlertModel;
import smarty.sale.smartysale.utils.rx.RxBus;

public class DefaultErrorHandler implements BIErrorHandler {

    /**
     * A 401 produces no alert at all. Its only effect is that this code is emitted on
     * unauthorizedBus.
     */
    private static final int UN_AUTHORIZED_CODE = 401;
    private static final int PAYLOAD_TOO_LARGE_CODE = 413;

    private RxBus<Integer> unauthorizedBus = new RxBus<>();

    private Context context;

    public DefaultErrorHandler(Context context) {
        this.context = context;
    }

    @Override
    public void processNetError(Throwable t) {
        if (t instanceof HttpException) {
            if (((HttpException) t).code() == UN_AUTHORIZED_CODE) {
                unauthorizedBus.send(UN_AUTHORIZED_CODE);
                return;
            }
            if (((HttpException) t).code() == PAYLOAD_TOO_LARGE_CODE) {
                showAlert(
                        context.getString(R.string.error),
                        context.getString(R.string.attempt_to_send_too_large_file_error)
                );
                return;
            }

            // Other HTTP codes read the body as ErrorModel JSON. A null body, bad JSON or null
            // model is caught and printed, and a generic alert is shown.
            ResponseBody responseBody = ((HttpException) t).response().errorBody();
            try {
                String str = responseBody.string();
                ErrorModel model = new Gson().fromJson(str, ErrorModel.class);

                showAlert(
                        context.getString(R.string.error_happened),
                        context.getString(R.string.try_support) + "\n" + model.getName()
                );
            } catch (Exception e) {
                e.printStackTrace();
                showAlert(
                        context.getString(R.string.error_happened),
                        context.getString(R.string.try_support)
                );
            }
        } else if (t instanceof UnknownHostException) {
            showAlert(context.getString(R.string.error),
                    context.getString(R.string.connection_error)
            );
        }
    }

    @Override
    public void showError(Map<String, String> fieldErrors) {
        // Only the first entry in the map's iteration order is shown, and its key is not used. The
        // map must not be empty, because next() on an empty iterator throws
        // NoSuchElementException.
        Map.Entry<String, String> entry = fieldErrors.entrySet().iterator().next();
        showAlert(context.getString(R.string.error), entry.getValue());
    }

    private ErrorListener listener = null;

    private void showAlert(String title, String message) {
        // With no listener set, the alert is silently discarded.
        if (listener != null) {
            listener.showError(new AlertModel(title, message));
        }
    }

    public Observable<Integer> getUnauthorizedBus() {
        return unauthorizedBus.toObservable();
    }

    public void setListener(ErrorListener listener) {
        this.listener = listener;
    }

    public interface ErrorListener {
        void showError(AlertModel model);
    }
}
