/*
 * Supplies AppServerSpecs by fetching a PrefStorage from prefStorageProvider and passing it to
 * RestApiModule.provideRestApi, then rejecting a null result with a NullPointerException.
 */
package smarty.sale.smartysale.di.modules;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestApiModule_ProvideRestApiFactory implements Factory<AppServerSpecs> {
  private final RestApiModule module;

  private final Provider<PrefStorage> prefStorageProvider;

  public RestApiModule_ProvideRestApiFactory(
      RestApiModule module, Provider<PrefStorage> prefStorageProvider) {
    this.module = module;
    this.prefStorageProvider = prefStorageProvider;
  }

  @Override
  public AppServerSpecs get() {
    // Each get fetches the preference store first and then builds a new Communicator through the
    // module. Only the component's @Singleton scope on this binding keeps this to one client per
    // component.
    return provideRestApi(module, prefStorageProvider.get());
  }

  public static RestApiModule_ProvideRestApiFactory create(
      RestApiModule module, Provider<PrefStorage> prefStorageProvider) {
    return new RestApiModule_ProvideRestApiFactory(module, prefStorageProvider);
  }

  public static AppServerSpecs provideRestApi(RestApiModule instance, PrefStorage prefStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestApi(prefStorage));
  }
}
