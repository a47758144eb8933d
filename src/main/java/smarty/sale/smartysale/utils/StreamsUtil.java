/*
 * Opens a content URI as an InputStream wrapped in a Maybe. A null URI, a null stream from the
 * resolver, or any exception (logged) gives an empty Maybe. The stream opens at call time, not on
 * subscribe, and nothing here closes it.
 */
package smarty.sale.smartysale.utils;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.dalsalin.sale.smartysale.Logger;

import io.reactivex.Maybe;

import java.io.InputStream;

public final class StreamsUtil {
    private final Context context;

    public StreamsUtil(Context context) {
        this.context = context;
    }

    public Maybe<InputStream> makeInputStream(Uri uri) {
        try {
            InputStream stream = (uri == null) ? null : context.getContentResolver().openInputStream(uri);
            return (stream == null) ? Maybe.empty() : Maybe.just(stream);
        } catch (Exception e) {
            Logger.e(this, Log.getStackTraceString(e));
            return Maybe.empty();
        }
    }
}
