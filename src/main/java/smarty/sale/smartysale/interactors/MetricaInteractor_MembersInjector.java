/*
 * Fills the five injected fields of an existing MetricaInteractor from Dagger providers,
 * implementing Dagger's MembersInjector so the graph can inject an object it did not construct.
 * The constructor and create only store the providers, and nothing is resolved until injectMembers
 * runs. It then calls each provider's get and passes the result to the matching static setter. The
 * setters assign straight to the interactor's fields, so those fields must stay visible to this
 * package.
 */
package smarty.sale.smartysale.interactors;

import android.content.Context;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class MetricaInteractor_MembersInjector implements MembersInjector<MetricaInteractor> {
  /**
   * Providers are kept rather than values, so each injection asks for the value again. Whether
   * that yields a new object or a shared one depends on the provider's binding.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  public MetricaInteractor_MembersInjector(Provider<Context> contextProvider,
      Provider<AppServerSpecs> apiProvider, Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<MetricaInteractor> create(Provider<Context> contextProvider,
      Provider<AppServerSpecs> apiProvider, Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider) {
    return new MetricaInteractor_MembersInjector(
        contextProvider,
        apiProvider,
        errorHandlerProvider,
        dbStorageProvider,
        analyticsHelperProvider);
  }

  @Override
  public void injectMembers(MetricaInteractor instance) {
    injectContext(instance, contextProvider.get());
    injectApi(instance, apiProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectDbStorage(instance, dbStorageProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Static so a caller holding a ready value can set one field without building an injector.
   */
  public static void injectContext(MetricaInteractor instance, Context context) {
    instance.context = context;
  }

  public static void injectApi(MetricaInteractor instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectErrorHandler(MetricaInteractor instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectDbStorage(MetricaInteractor instance, DbStorage dbStorage) {
    instance.dbStorage = dbStorage;
  }

  public static void injectAnalyticsHelper(MetricaInteractor instance,
      FireBaseAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
