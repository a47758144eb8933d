/*
 * Supplies OrderRecoveryInteractor to Dagger by constructor injection. It holds one provider per
 * constructor parameter and, on each get(), resolves them and calls the constructor through
 * newInstance. No field-setting step follows, because every dependency enters through the
 * constructor. The provider order (api, errorHandler, prefStorage, dbStorage) matches the
 * constructor's parameters, and since the four types differ, a mismatch fails to compile instead
 * of passing values to the wrong parameter.
 */
package smarty.sale.smartysale.interactors.support;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import smarty.sale.smartysale.net.DefaultErrorHandler;

public final class OrderRecoveryInteractor_Factory implements Factory<OrderRecoveryInteractor> {
  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<PrefStorage> prefStorageProvider;

  private final Provider<DbStorage> dbStorageProvider;

  public OrderRecoveryInteractor_Factory(
      Provider<AppServerSpecs> apiProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<PrefStorage> prefStorageProvider,
      Provider<DbStorage> dbStorageProvider) {
    this.apiProvider = apiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.prefStorageProvider = prefStorageProvider;
    this.dbStorageProvider = dbStorageProvider;
  }

  /**
   * Returns a new interactor on every call; any sharing between calls comes only from how the
   * providers are scoped.
   */
  @Override
  public OrderRecoveryInteractor get() {
    return newInstance(
        apiProvider.get(),
        errorHandlerProvider.get(),
        prefStorageProvider.get(),
        dbStorageProvider.get());
  }

  public static OrderRecoveryInteractor_Factory create(
      Provider<AppServerSpecs> apiProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<PrefStorage> prefStorageProvider,
      Provider<DbStorage> dbStorageProvider) {
    return new OrderRecoveryInteractor_Factory(
        apiProvider, errorHandlerProvider, prefStorageProvider, dbStorageProvider);
  }

  /**
   * Static so a caller that already holds the four values can build an interactor without going
   * through providers.
   */
  public static OrderRecoveryInteractor newInstance(
      AppServerSpecs api,
      DefaultErrorHandler errorHandler,
      PrefStorage prefStorage,
      DbStorage dbStorage) {
    return new OrderRecoveryInteractor(api, errorHandler, prefStorage, dbStorage);
  }
}
