/*
 * Fills the five dependency fields of a BasePresenter from Dagger providers. A component gets the
 * injector through create(), and injectMembers() pulls one value from each provider and assigns it
 * through the matching static inject method. Those static methods also let a caller set a single
 * field directly. The presenter's fields are written without setters, so they must be visible to
 * this package.
 */
package smarty.sale.smartysale;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class BasePresenter_MembersInjector<T extends BaseView> implements MembersInjector<BasePresenter<T>> {
  /**
   * Providers are kept rather than values, so each injection asks for a value at that moment.
   * Whether two presenters share one instance depends on how the component binds the type.
   */
  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<PrefStorage> storageProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  public BasePresenter_MembersInjector(Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<DbStorage> dbStorageProvider, Provider<PrefStorage> storageProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.storageProvider = storageProvider;
    this.apiProvider = apiProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static <T extends BaseView> MembersInjector<BasePresenter<T>> create(
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<DbStorage> dbStorageProvider,
      Provider<PrefStorage> storageProvider, Provider<AppServerSpecs> apiProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider) {
    return new BasePresenter_MembersInjector<T>(errorHandlerProvider, dbStorageProvider, storageProvider, apiProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(BasePresenter<T> instance) {
    // Each provider is read once per call, in this order; if a provider throws, the fields after
    // it stay unset.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectDbStorage(instance, dbStorageProvider.get());
    injectStorage(instance, storageProvider.get());
    injectApi(instance, apiProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Overwrites the field even when it is already set, so injecting twice replaces earlier values.
   */
  public static <T extends BaseView> void injectErrorHandler(BasePresenter<T> instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static <T extends BaseView> void injectDbStorage(BasePresenter<T> instance,
      DbStorage dbStorage) {
    instance.dbStorage = dbStorage;
  }

  public static <T extends BaseView> void injectStorage(BasePresenter<T> instance,
      PrefStorage storage) {
    instance.storage = storage;
  }

  public static <T extends BaseView> void injectApi(BasePresenter<T> instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static <T extends BaseView> void injectAnalyticsHelper(BasePresenter<T> instance,
      FireBaseAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
