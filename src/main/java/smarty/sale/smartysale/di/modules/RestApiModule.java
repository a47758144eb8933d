/*
 * Builds the REST API client from device traits. On first request it reads whether the resources
 * mark the device as a tablet and reads the screen density. It passes a device-class key, a scale
 * derived from the density and the preference store to a Communicator, and returns the client that
 * object exposes.
 */
package smarty.sale.smartysale.di.modules;

import android.content.Context;
import android.content.res.Resources;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.utils.Communicator;
import smarty.sale.smartysale.utils.Utils;

@Module
public class RestApiModule {

  private Context context;

  public RestApiModule(Context context) {
    this.context = context;
  }

  @Provides
  @Singleton
  public AppServerSpecs provideRestApi(PrefStorage prefStorage) {
    Resources resources = context.getResources();
    // Resource values can differ per configuration, so this reads whatever applies when the method
    // first runs. The @Singleton scope keeps that first choice, and the density read next, for the
    // life of the component.
    boolean isTablet = resources.getBoolean(R.bool.isTablet);

    float density = resources.getDisplayMetrics().density;
    // Tablets and phones use separate API keys
    Communicator communicator = new Communicator(
        isTablet ? "YOUR_TABLET_API_KEY" : "YOUR_PHONE_API_KEY",
        Utils.getSmartyScale(density),
        prefStorage);
    return communicator.getAppServer();
  }
}
