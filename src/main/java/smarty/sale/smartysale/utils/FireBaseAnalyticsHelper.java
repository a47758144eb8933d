/*
 * Sends Firebase Analytics events, letting callers fill event parameters through a callback.
 */
package smarty.sale.smartysale.utils;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

public class FireBaseAnalyticsHelper {

    private final FirebaseAnalytics firebaseAnalytics;

    @Inject
    public FireBaseAnalyticsHelper(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }


    public void logEvent(String eventId) {
        logEvent(eventId, null);
    }

    public void logEvent(String eventId, FillBundleAction fillBundleAction) {
        // Without a filler, the shared empty Bundle is sent; otherwise each event gets a new
        // Bundle, so callers never write into Bundle.EMPTY.
        Bundle params = Bundle.EMPTY;

        if (fillBundleAction != null) {
            params = new Bundle();

            fillBundleAction.fill(params);
        }

        firebaseAnalytics.logEvent(eventId, params);
    }

    public interface FillBundleAction {

        /**
         * Parameter key callers can use inside fill.
         */
        String registration = "isRegistration";

        void fill(Bundle params);
    }
}
