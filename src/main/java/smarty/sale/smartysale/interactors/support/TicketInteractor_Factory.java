/*
 * Supplies TicketInteractor to Dagger by constructor injection. Four providers, one per
 * constructor parameter, are resolved on each get() and passed to newInstance, which calls the
 * constructor. Nothing is set afterwards, because the interactor takes all its dependencies as
 * final constructor arguments. The factory keeps no interactor of its own, so each get() yields a
 * new one, and whether the api, storages or error handler are shared depends only on the
 * providers.
 */
package smarty.sale.smartysale.interactors.support;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import smarty.sale.smartysale.net.DefaultErrorHandler;

public final class TicketInteractor_Factory implements Factory<TicketInteractor> {
  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<PrefStorage> prefStorageProvider;

  private final Provider<DbStorage> dbStorageProvider;

  /**
   * Only stores the providers; none is resolved here, so creating the factory builds no
   * dependency.
   */
  public TicketInteractor_Factory(
      Provider<AppServerSpecs> apiProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<PrefStorage> prefStorageProvider,
      Provider<DbStorage> dbStorageProvider) {
    this.apiProvider = apiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.prefStorageProvider = prefStorageProvider;
    this.dbStorageProvider = dbStorageProvider;
  }

  @Override
  public TicketInteractor get() {
    return newInstance(
        apiProvider.get(),
        errorHandlerProvider.get(),
        prefStorageProvider.get(),
        dbStorageProvider.get());
  }

  public static TicketInteractor_Factory create(
      Provider<AppServerSpecs> apiProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<PrefStorage> prefStorageProvider,
      Provider<DbStorage> dbStorageProvider) {
    return new TicketInteractor_Factory(
        apiProvider, errorHandlerProvider, prefStorageProvider, dbStorageProvider);
  }

  /**
   * The argument order must match TicketInteractor's constructor: api, errorHandler, prefStorage,
   * dbStorage.
   */
  public static TicketInteractor newInstance(
      AppServerSpecs api,
      DefaultErrorHandler errorHandler,
      PrefStorage prefStorage,
      DbStorage dbStorage) {
    return new TicketInteractor(api, errorHandler, prefStorage, dbStorage);
  }
}
