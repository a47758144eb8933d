/*
 * Builds SliderInteractor instances for Dagger. get() creates the interactor with its empty
 * constructor and then sets its three fields through the static setters of
 * SliderInteractor_MembersInjector. The constructor takes nothing, so field injection is the only
 * way api, dbStorage and prefStorage get values, and an object made by newInstance() alone has all
 * three null.
 */
package smarty.sale.smartysale.interactors;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SliderInteractor_Factory implements Factory<SliderInteractor> {
  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<PrefStorage> prefStorageProvider;

  public SliderInteractor_Factory(
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<PrefStorage> prefStorageProvider) {
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.prefStorageProvider = prefStorageProvider;
  }

  /**
   * Returns a new instance on each call, resolving every provider again and fully wiring the
   * object before it is handed out.
   */
  @Override
  public SliderInteractor get() {
    SliderInteractor instance = newInstance();
    SliderInteractor_MembersInjector.injectApi(instance, apiProvider.get());
    SliderInteractor_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    SliderInteractor_MembersInjector.injectPrefStorage(instance, prefStorageProvider.get());
    return instance;
  }

  public static SliderInteractor_Factory create(
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<PrefStorage> prefStorageProvider) {
    return new SliderInteractor_Factory(apiProvider, dbStorageProvider, prefStorageProvider);
  }

  /**
   * Bare construction with no fields set, so a caller of this method must inject the members
   * before calling getSlider.
   */
  public static SliderInteractor newInstance() {
    return new SliderInteractor();
  }
}
