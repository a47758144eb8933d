/*
 * Builds HelpInteractor objects. get creates an instance with the no-argument constructor, then
 * sets its three injected fields from the providers. Every get call asks each provider again, so
 * whether interactors share collaborators depends on how those providers are scoped.
 */
package smarty.sale.smartysale.ui.account.help.domain;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import smarty.sale.smartysale.net.DefaultErrorHandler;

public final class HelpInteractor_Factory implements Factory<HelpInteractor> {
  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<PrefStorage> prefStorageProvider;

  public HelpInteractor_Factory(Provider<AppServerSpecs> apiProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<PrefStorage> prefStorageProvider) {
    this.apiProvider = apiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.prefStorageProvider = prefStorageProvider;
  }

  @Override
  public HelpInteractor get() {
    // The dependencies are fields, not constructor parameters, so they can only be set after
    // construction. Calling getContacts before prefStorage is set would throw a
    // NullPointerException.
    HelpInteractor instance = newInstance();
    HelpInteractor_MembersInjector.injectApi(instance, apiProvider.get());
    HelpInteractor_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HelpInteractor_MembersInjector.injectPrefStorage(instance, prefStorageProvider.get());
    return instance;
  }

  public static HelpInteractor_Factory create(Provider<AppServerSpecs> apiProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<PrefStorage> prefStorageProvider) {
    return new HelpInteractor_Factory(apiProvider, errorHandlerProvider, prefStorageProvider);
  }

  public static HelpInteractor newInstance() {
    return new HelpInteractor();
  }
}
