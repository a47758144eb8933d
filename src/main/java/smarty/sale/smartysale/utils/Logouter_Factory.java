/*
 * Builds Logouter instances for Dagger injection. It keeps one Provider for each constructor
 * dependency, and get pulls a value from every provider and hands them to newInstance. The static
 * create wraps the providers, and newInstance lets callers build a Logouter directly from ready
 * values.
 */
package smarty.sale.smartysale.utils;

import android.content.Context;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.AppDatabase;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import smarty.sale.smartysale.net.DefaultErrorHandler;

public final class Logouter_Factory implements Factory<Logouter> {
  /**
   * Provider fields follow the Logouter constructor's parameter order, which get and newInstance
   * rely on when passing arguments.
   */
  private final Provider<PrefStorage> prefStorageProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> dbProvider;

  public Logouter_Factory(
      Provider<PrefStorage> prefStorageProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<Context> contextProvider,
      Provider<AppDatabase> dbProvider) {
    this.prefStorageProvider = prefStorageProvider;
    this.apiProvider = apiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
  }

  /**
   * Every call asks each provider again, so whether dependencies are shared between Logouters
   * depends on how those providers are scoped.
   */
  @Override
  public Logouter get() {
    return newInstance(
        prefStorageProvider.get(),
        apiProvider.get(),
        errorHandlerProvider.get(),
        contextProvider.get(),
        dbProvider.get());
  }

  public static Logouter_Factory create(
      Provider<PrefStorage> prefStorageProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<Context> contextProvider,
      Provider<AppDatabase> dbProvider) {
    return new Logouter_Factory(
        prefStorageProvider, apiProvider, errorHandlerProvider, contextProvider, dbProvider);
  }

  /**
   * Bypasses the providers entirely; the arguments go straight to the Logouter constructor in the
   * same order.
   */
  public static Logouter newInstance(
      PrefStorage prefStorage,
      AppServerSpecs api,
      DefaultErrorHandler errorHandler,
      Context context,
      AppDatabase db) {
    return new Logouter(prefStorage, api, errorHandler, context, db);
  }
}
