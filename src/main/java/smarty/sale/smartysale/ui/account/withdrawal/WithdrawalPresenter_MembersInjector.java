/*
 * Fills a WithdrawalPresenter's fields from eight providers. The first five go through
 * BasePresenter_MembersInjector for storage, errorHandler, api, dbStorage and analyticsHelper. The
 * last three set the presenter's own api, errorHandler and storage fields. Because both the base
 * injector and this class inject api, errorHandler and storage, each of those types appears twice
 * in the provider list.
 */
package smarty.sale.smartysale.ui.account.withdrawal;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class WithdrawalPresenter_MembersInjector implements MembersInjector<WithdrawalPresenter> {
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * apiProvider2, errorHandlerProvider2 and storageProvider2 feed the presenter's own fields,
   * while the providers without the suffix feed the values set through the base injector.
   */
  private final Provider<AppServerSpecs> apiProvider2;

  private final Provider<DefaultErrorHandler> errorHandlerProvider2;

  private final Provider<PrefStorage> storageProvider2;

  public WithdrawalPresenter_MembersInjector(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> apiProvider2,
      Provider<DefaultErrorHandler> errorHandlerProvider2,
      Provider<PrefStorage> storageProvider2) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.apiProvider2 = apiProvider2;
    this.errorHandlerProvider2 = errorHandlerProvider2;
    this.storageProvider2 = storageProvider2;
  }

  /**
   * create forwards the eight providers to the constructor in the same order. If two providers of
   * the same type were swapped, the code would still compile but would fill the wrong field.
   */
  public static MembersInjector<WithdrawalPresenter> create(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> apiProvider2,
      Provider<DefaultErrorHandler> errorHandlerProvider2,
      Provider<PrefStorage> storageProvider2) {
    return new WithdrawalPresenter_MembersInjector(storageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, apiProvider2, errorHandlerProvider2, storageProvider2);
  }

  @Override
  public void injectMembers(WithdrawalPresenter instance) {
    // Base-class injection runs first and the presenter's own fields last. Each get call asks its
    // provider again, so the base and the presenter hold the same object only if the provider
    // returns the same one twice.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectApi(instance, apiProvider2.get());
    injectErrorHandler(instance, errorHandlerProvider2.get());
    injectStorage(instance, storageProvider2.get());
  }

  /**
   * Direct assignment works because the presenter's fields have package access and this class
   * shares their package. Each setter can also be called on its own to set a single field.
   */
  public static void injectApi(WithdrawalPresenter instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectErrorHandler(WithdrawalPresenter instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectStorage(WithdrawalPresenter instance, PrefStorage storage) {
    instance.storage = storage;
  }
}
