/*
 * Fills the presenter's @Inject fields from Dagger providers. injectMembers first sets the five
 * fields handled for BasePresenter (storage, error handler, api, database storage, analytics
 * helper), then the three declared on ReferralsListPresenter itself. Each field comes from its own
 * provider, so an AppServerSpecs, a DefaultErrorHandler and a PrefStorage are each fetched twice,
 * once for the base class and once for this class.
 */
package smarty.sale.smartysale.ui.account.referral.referralsList;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class ReferralsListPresenter_MembersInjector implements MembersInjector<ReferralsListPresenter> {
  /**
   * Providers are kept in the order injectMembers uses them: the first five serve the base-class
   * fields, the last three this class's own fields.
   */
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  private final Provider<PrefStorage> prefStorageProvider;

  private final Provider<AppServerSpecs> apiProvider2;

  private final Provider<DefaultErrorHandler> errorHandlerProvider2;

  /**
   * Arguments must keep the field order. The two AppServerSpecs, PrefStorage and
   * DefaultErrorHandler pairs share types, so swapping them would still compile but fill the wrong
   * fields.
   */
  public ReferralsListPresenter_MembersInjector(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider, Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<PrefStorage> prefStorageProvider, Provider<AppServerSpecs> apiProvider2,
      Provider<DefaultErrorHandler> errorHandlerProvider2) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.prefStorageProvider = prefStorageProvider;
    this.apiProvider2 = apiProvider2;
    this.errorHandlerProvider2 = errorHandlerProvider2;
  }

  public static MembersInjector<ReferralsListPresenter> create(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider, Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<PrefStorage> prefStorageProvider, Provider<AppServerSpecs> apiProvider2,
      Provider<DefaultErrorHandler> errorHandlerProvider2) {
    // Factory that only forwards all eight providers to the constructor, in the same order.
    return new ReferralsListPresenter_MembersInjector(storageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, prefStorageProvider, apiProvider2, errorHandlerProvider2);
  }

  @Override
  public void injectMembers(ReferralsListPresenter instance) {
    // Base-class fields are set first; the presenter's own fields are set after them.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // Each get() asks its provider for an instance; whether that is a new object or a shared one
    // depends on the provider's binding.
    injectPrefStorage(instance, prefStorageProvider.get());
    injectApi(instance, apiProvider2.get());
    injectErrorHandler(instance, errorHandlerProvider2.get());
  }

  /**
   * These static setters write the package-visible fields directly, so they can be used without an
   * instance of this injector.
   */
  public static void injectPrefStorage(ReferralsListPresenter instance, PrefStorage prefStorage) {
    instance.prefStorage = prefStorage;
  }

  public static void injectApi(ReferralsListPresenter instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectErrorHandler(ReferralsListPresenter instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
