/*
 * Fills the presenter's three injected fields. It keeps one Provider per dependency, and
 * injectMembers asks each provider for an instance and assigns it through the static injectApi,
 * injectErrorHandler and injectPrefStorage methods. The static setters write the fields directly,
 * so api, errorHandler and prefStorage must stay non-private and reachable from this package.
 */
package smarty.sale.smartysale.dialogs.tellAboutYourself;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.net.DefaultErrorHandler;

public final class TellAboutYourselfPresenter_MembersInjector implements MembersInjector<TellAboutYourselfPresenter> {
  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<PrefStorage> prefStorageProvider;

  public TellAboutYourselfPresenter_MembersInjector(
      Provider<AppServerSpecs> apiProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<PrefStorage> prefStorageProvider) {
    this.apiProvider = apiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.prefStorageProvider = prefStorageProvider;
  }

  /**
   * Factory equivalent to calling the constructor with the same three providers.
   */
  public static MembersInjector<TellAboutYourselfPresenter> create(
      Provider<AppServerSpecs> apiProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<PrefStorage> prefStorageProvider) {
    return new TellAboutYourselfPresenter_MembersInjector(
        apiProvider, errorHandlerProvider, prefStorageProvider);
  }

  @Override
  public void injectMembers(TellAboutYourselfPresenter instance) {
    // Every call to injectMembers calls get() on each provider again, so whether presenters share
    // instances depends on how the providers are scoped.
    injectApi(instance, apiProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectPrefStorage(instance, prefStorageProvider.get());
  }

  public static void injectApi(TellAboutYourselfPresenter instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectErrorHandler(
      TellAboutYourselfPresenter instance, DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectPrefStorage(TellAboutYourselfPresenter instance, PrefStorage prefStorage) {
    instance.prefStorage = prefStorage;
  }
}
