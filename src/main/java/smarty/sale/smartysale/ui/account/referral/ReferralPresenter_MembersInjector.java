/*
 * Sets every injectable field of a ReferralPresenter from Dagger providers. Five providers serve
 * fields that BasePresenter_MembersInjector sets. Three serve the prefStorage, api and
 * errorHandler fields declared on ReferralPresenter itself. injectMembers asks each provider for a
 * value at call time and assigns the base-class fields before the presenter's own. The static
 * inject methods each set one field and can also be called on their own.
 */
package smarty.sale.smartysale.ui.account.referral;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class ReferralPresenter_MembersInjector implements MembersInjector<ReferralPresenter> {
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  private final Provider<PrefStorage> prefStorageProvider;

  /**
   * A second AppServerSpecs provider, because ReferralPresenter's own api field is filled
   * separately from the one that BasePresenter_MembersInjector.injectApi sets.
   */
  private final Provider<AppServerSpecs> apiProvider2;

  /**
   * Likewise feeds ReferralPresenter's own errorHandler, not the one set through
   * BasePresenter_MembersInjector.
   */
  private final Provider<DefaultErrorHandler> errorHandlerProvider2;

  /**
   * The parameters are positional, so the providers that share a type (the two PrefStorage, the
   * two AppServerSpecs and the two error handlers) are told apart only by order. Swapping two of
   * them still compiles.
   */
  public ReferralPresenter_MembersInjector(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<PrefStorage> prefStorageProvider,
      Provider<AppServerSpecs> apiProvider2,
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

  /**
   * Static factory that takes the same eight providers in the same order as the constructor.
   */
  public static MembersInjector<ReferralPresenter> create(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<PrefStorage> prefStorageProvider,
      Provider<AppServerSpecs> apiProvider2,
      Provider<DefaultErrorHandler> errorHandlerProvider2) {
    return new ReferralPresenter_MembersInjector(storageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, prefStorageProvider, apiProvider2, errorHandlerProvider2);
  }

  /**
   * Calls each provider's get() once per injection, so an unscoped binding gives this presenter
   * fresh instances. The base-class fields are set first, then the presenter's own.
   */
  @Override
  public void injectMembers(ReferralPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectPrefStorage(instance, prefStorageProvider.get());
    injectApi(instance, apiProvider2.get());
    injectErrorHandler(instance, errorHandlerProvider2.get());
  }

  /**
   * Assigns the package-visible field directly, which only works because this class sits in the
   * presenter's package.
   */
  public static void injectPrefStorage(ReferralPresenter instance, PrefStorage prefStorage) {
    instance.prefStorage = prefStorage;
  }

  public static void injectApi(ReferralPresenter instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectErrorHandler(ReferralPresenter instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
