/*
 * Sets up app-wide state once per process in onCreate. It starts Firebase when no Firebase app
 * exists yet and initializes the Facebook SDK. It then builds the dependency component from five
 * modules and keeps it in a static field that any class reads through getAppComponent(). The Nova
 * typeface is loaded from assets on first request and cached on the application instance.
 */
package smarty.sale.smartysale;

import android.app.Application;
import android.graphics.Typeface;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;

import smarty.sale.smartysale.di.AppComponent;
import smarty.sale.smartysale.di.DaggerAppComponent;
import smarty.sale.smartysale.di.modules.ContextModule;
import smarty.sale.smartysale.di.modules.DatabaseModule;
import smarty.sale.smartysale.di.modules.NetworkErrorModule;
import smarty.sale.smartysale.di.modules.RestApiModule;
import smarty.sale.smartysale.di.modules.StorageModule;
import smarty.sale.smartysale.net.DefaultErrorHandler;

/**
 * Builds the one AppComponent and starts the Firebase and Facebook SDKs.
 */
public class BaseApplication extends Application {

    /**
     * Null until onCreate has run, so getAppComponent() must not be called before the application
     * is created.
     */
    private static AppComponent appComponent;

    private Typeface novaFont;

    @Override
    public void onCreate() {
        super.onCreate();
        // Firebase's own init provider does not run everywhere (e.g. under Robolectric).
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this);
        }
        FacebookSdk.sdkInitialize(this);

        appComponent = DaggerAppComponent.builder()
                .restApiModule(new RestApiModule(this))
                .contextModule(new ContextModule(this))
                .networkErrorModule(new NetworkErrorModule(new DefaultErrorHandler(this)))
                .storageModule(new StorageModule())
                .databaseModule(new DatabaseModule(this))
                .build();
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Loads the asset on the first call and returns the same Typeface on every later call.
     */
    public Typeface getNovaFont() {
        if (novaFont == null) {
            novaFont = Typeface.createFromAsset(getAssets(), "fonts/nova.ttf");
        }
        return novaFont;
    }
}
