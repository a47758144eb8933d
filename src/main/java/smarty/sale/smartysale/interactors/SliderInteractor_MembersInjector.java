/*
 * Assigns the three injected fields of a SliderInteractor from Dagger providers. injectMembers
 * resolves each provider in the order api, dbStorage, prefStorage and passes the value to a
 * matching static setter. SliderInteractor_Factory calls those same static setters right after
 * construction, so both ways of building an interactor wire its fields identically.
 */
package smarty.sale.smartysale.interactors;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SliderInteractor_MembersInjector implements MembersInjector<SliderInteractor> {
  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<PrefStorage> prefStorageProvider;

  public SliderInteractor_MembersInjector(
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<PrefStorage> prefStorageProvider) {
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.prefStorageProvider = prefStorageProvider;
  }

  public static MembersInjector<SliderInteractor> create(
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<PrefStorage> prefStorageProvider) {
    return new SliderInteractor_MembersInjector(apiProvider, dbStorageProvider, prefStorageProvider);
  }

  /**
   * Overwrites all three fields on every call, using whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(SliderInteractor instance) {
    injectApi(instance, apiProvider.get());
    injectDbStorage(instance, dbStorageProvider.get());
    injectPrefStorage(instance, prefStorageProvider.get());
  }

  public static void injectApi(SliderInteractor instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectDbStorage(SliderInteractor instance, DbStorage dbStorage) {
    instance.dbStorage = dbStorage;
  }

  /**
   * getSlider reads prefStorage before anything else, so this field must be set before the first
   * getSlider call.
   */
  public static void injectPrefStorage(SliderInteractor instance, PrefStorage prefStorage) {
    instance.prefStorage = prefStorage;
  }
}
