/*
 * Dagger members injector that writes the three injected fields of an existing
 * NotificationsInteractor. injectMembers pulls one value from each provider and hands it to the
 * static inject methods, which the factory in the same package also calls directly after
 * construction. The static setters assign package-visible fields, so this class has to stay in the
 * interactor's package.
 */
package smarty.sale.smartysale.ui.account.notifications.domain;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.net.DefaultErrorHandler;

public final class NotificationsInteractor_MembersInjector implements MembersInjector<NotificationsInteractor> {
  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  public NotificationsInteractor_MembersInjector(Provider<AppServerSpecs> apiProvider,
      Provider<PrefStorage> storageProvider, Provider<DefaultErrorHandler> errorHandlerProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<NotificationsInteractor> create(
      Provider<AppServerSpecs> apiProvider, Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider) {
    return new NotificationsInteractor_MembersInjector(apiProvider, storageProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(NotificationsInteractor instance) {
    // Order is api, storage, then error handler; each provider's get is called once per injection.
    injectApi(instance, apiProvider.get());
    injectStorage(instance, storageProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null argument is stored as is.
   */
  public static void injectApi(NotificationsInteractor instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectStorage(NotificationsInteractor instance, PrefStorage storage) {
    instance.storage = storage;
  }

  public static void injectErrorHandler(NotificationsInteractor instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
