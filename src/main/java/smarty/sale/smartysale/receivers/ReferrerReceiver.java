/*
 * On each broadcast, injects PrefStorage and saves the intent's referrer extra; an intent without
 * that extra leaves the stored value untouched.
 */
package smarty.sale.smartysale.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;

/**
 * Stores the install referrer that the store broadcasts (INSTALL_REFERRER) for sign-up.
 */
public class ReferrerReceiver extends BroadcastReceiver {

    /**
     * Name of the extra read from the broadcast intent.
     */
    private static final String REFERRER_KEY = "referrer";

    @Inject
    PrefStorage prefStorage;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection runs on every receive, before prefStorage is first read.
        BaseApplication.getAppComponent().inject(this);
        String referrer = intent.getStringExtra(REFERRER_KEY);
        if (referrer != null) {
            prefStorage.saveReferrer(referrer);
        }
    }
}
