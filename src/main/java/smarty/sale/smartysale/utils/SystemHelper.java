package smarty.sale.smartysale.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * Device facts read through the running application.
 */
public final class SystemHelper {

    private static SystemHelper instance;

    private final Context context;

    private SystemHelper(Context context) {
        this.context = context;
    }

    /**
     * Bound to the application of this process, which must already be running.
     */
    public static synchronized SystemHelper getInstance() {
        if (instance == null) {
            instance = new SystemHelper(currentApplication());
        }
        return instance;
    }

    /**
     * Settings.Secure.ANDROID_ID: stable for this app on this device until a factory reset.
     */
    @SuppressLint("HardwareIds")
    public String getSecureAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
    }
}
