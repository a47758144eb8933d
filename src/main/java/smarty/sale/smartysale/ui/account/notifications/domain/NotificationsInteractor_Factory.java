/*
 * Dagger factory that builds NotificationsInteractor by calling its no-argument constructor and
 * then filling the api, storage and error-handler fields from the held providers. Each get call
 * asks every provider again, so whether instances are shared depends on how those providers are
 * scoped. The static create and newInstance give callers a factory or a bare, uninjected object.
 */
package smarty.sale.smartysale.ui.account.notifications.domain;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import smarty.sale.smartysale.net.DefaultErrorHandler;

public final class NotificationsInteractor_Factory implements Factory<NotificationsInteractor> {
  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  public NotificationsInteractor_Factory(Provider<AppServerSpecs> apiProvider,
      Provider<PrefStorage> storageProvider, Provider<DefaultErrorHandler> errorHandlerProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public NotificationsInteractor get() {
    // The fields are filled only after construction, so the constructor must not touch them.
    NotificationsInteractor instance = newInstance();
    NotificationsInteractor_MembersInjector.injectApi(instance, apiProvider.get());
    NotificationsInteractor_MembersInjector.injectStorage(instance, storageProvider.get());
    NotificationsInteractor_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static NotificationsInteractor_Factory create(Provider<AppServerSpecs> apiProvider,
      Provider<PrefStorage> storageProvider, Provider<DefaultErrorHandler> errorHandlerProvider) {
    return new NotificationsInteractor_Factory(apiProvider, storageProvider, errorHandlerProvider);
  }

  /**
   * No injection happens here; the returned object's fields stay null until the injector methods
   * run.
   */
  public static NotificationsInteractor newInstance() {
    return new NotificationsInteractor();
  }
}
