/*
 * Fills the three injected fields of an existing HelpInteractor. injectMembers takes one value
 * from each provider and hands it to the matching static setter. HelpInteractor_Factory calls the
 * same setters directly, so both paths assign the fields the same way.
 */
package smarty.sale.smartysale.ui.account.help.domain;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.net.DefaultErrorHandler;

public final class HelpInteractor_MembersInjector implements MembersInjector<HelpInteractor> {
  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<PrefStorage> prefStorageProvider;

  public HelpInteractor_MembersInjector(Provider<AppServerSpecs> apiProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<PrefStorage> prefStorageProvider) {
    this.apiProvider = apiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.prefStorageProvider = prefStorageProvider;
  }

  public static MembersInjector<HelpInteractor> create(Provider<AppServerSpecs> apiProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<PrefStorage> prefStorageProvider) {
    return new HelpInteractor_MembersInjector(apiProvider, errorHandlerProvider, prefStorageProvider);
  }

  @Override
  public void injectMembers(HelpInteractor instance) {
    // The order is fixed, but no setter reads another field, so it does not change the result.
    injectApi(instance, apiProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectPrefStorage(instance, prefStorageProvider.get());
  }

  /**
   * The field is package-private, which is why this setter must live in the interactor's package.
   */
  public static void injectApi(HelpInteractor instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectErrorHandler(HelpInteractor instance, DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectPrefStorage(HelpInteractor instance, PrefStorage prefStorage) {
    instance.prefStorage = prefStorage;
  }
}
