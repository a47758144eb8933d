/*
 * Dagger's injector for the presenter. It holds one provider per injected field, and injectMembers
 * fills the five fields inherited from BasePresenter through BasePresenter_MembersInjector, then
 * sets the presenter's own prefStorage. The constructor and create take the providers in the same
 * order, so callers must pass them in that order. Each injectMembers call asks each provider for
 * one value.
 */
package smarty.sale.smartysale.ui.account.help.whatIsSmartySale;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class WhatIsSmartySalePresenter_MembersInjector implements MembersInjector<WhatIsSmartySalePresenter> {
  /**
   * Feeds the storage field that BasePresenter inherits; prefStorageProvider below has the same
   * type but feeds the subclass's own prefStorage field.
   */
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * Whether this gives the same instance as storageProvider depends on the component's bindings,
   * not on this class.
   */
  private final Provider<PrefStorage> prefStorageProvider;

  public WhatIsSmartySalePresenter_MembersInjector(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<PrefStorage> prefStorageProvider) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.prefStorageProvider = prefStorageProvider;
  }

  public static MembersInjector<WhatIsSmartySalePresenter> create(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<PrefStorage> prefStorageProvider) {
    return new WhatIsSmartySalePresenter_MembersInjector(storageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, prefStorageProvider);
  }

  /**
   * Inherited fields are filled first, then this presenter's own field.
   */
  @Override
  public void injectMembers(WhatIsSmartySalePresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectPrefStorage(instance, prefStorageProvider.get());
  }

  /**
   * Static, so callers can set the field without an injector instance; it writes a package-visible
   * field, so this class must stay in the presenter's package.
   */
  public static void injectPrefStorage(WhatIsSmartySalePresenter instance, PrefStorage prefStorage) {
    instance.prefStorage = prefStorage;
  }
}
