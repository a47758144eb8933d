/*
 * Sets FacebookActivity's three injected fields from their providers. injectMembers asks each
 * provider for a value on every call and assigns api, then defaultErrorHandler, then prefStorage.
 * Each static inject method assigns one field directly, which works because the fields are visible
 * within the package.
 */
package smarty.sale.smartysale.ui.socialAuthorization;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.net.DefaultErrorHandler;

public final class FacebookActivity_MembersInjector
    implements MembersInjector<FacebookActivity> {
  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  private final Provider<PrefStorage> prefStorageProvider;

  public FacebookActivity_MembersInjector(
      Provider<AppServerSpecs> apiProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<PrefStorage> prefStorageProvider) {
    this.apiProvider = apiProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
    this.prefStorageProvider = prefStorageProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<FacebookActivity> create(
      Provider<AppServerSpecs> apiProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<PrefStorage> prefStorageProvider) {
    return new FacebookActivity_MembersInjector(
        apiProvider, defaultErrorHandlerProvider, prefStorageProvider);
  }

  @Override
  public void injectMembers(FacebookActivity instance) {
    // Whether each get returns a new or a shared instance depends on how the provider is scoped;
    // the injector keeps no copy.
    injectApi(instance, apiProvider.get());
    injectDefaultErrorHandler(instance, defaultErrorHandlerProvider.get());
    injectPrefStorage(instance, prefStorageProvider.get());
  }

  public static void injectApi(FacebookActivity instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectDefaultErrorHandler(
      FacebookActivity instance, DefaultErrorHandler defaultErrorHandler) {
    instance.defaultErrorHandler = defaultErrorHandler;
  }

  public static void injectPrefStorage(
      FacebookActivity instance, PrefStorage prefStorage) {
    instance.prefStorage = prefStorage;
  }
}
