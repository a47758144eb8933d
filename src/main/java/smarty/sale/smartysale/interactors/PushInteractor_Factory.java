/*
 * Supplies PushInteractor through constructor injection. get() takes an AppServerSpecs and a
 * PrefStorage from the stored providers and passes them to newInstance, which calls the @Inject
 * constructor. Unlike the field-injected interactors, the object is complete as soon as it is
 * built, with no separate injection step.
 */
package smarty.sale.smartysale.interactors;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushInteractor_Factory implements Factory<PushInteractor> {
  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<PrefStorage> prefStorageProvider;

  public PushInteractor_Factory(
      Provider<AppServerSpecs> apiProvider, Provider<PrefStorage> prefStorageProvider) {
    this.apiProvider = apiProvider;
    this.prefStorageProvider = prefStorageProvider;
  }

  @Override
  public PushInteractor get() {
    return newInstance(apiProvider.get(), prefStorageProvider.get());
  }

  public static PushInteractor_Factory create(
      Provider<AppServerSpecs> apiProvider, Provider<PrefStorage> prefStorageProvider) {
    return new PushInteractor_Factory(apiProvider, prefStorageProvider);
  }

  public static PushInteractor newInstance(AppServerSpecs api, PrefStorage prefStorage) {
    return new PushInteractor(api, prefStorage);
  }
}
