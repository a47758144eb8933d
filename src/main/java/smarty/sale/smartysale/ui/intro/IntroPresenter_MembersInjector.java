/*
 * Dagger injector that fills IntroPresenter's package-visible fields from three providers.
 * injectMembers takes one value from each provider, in the order api, storage, handler, and
 * assigns it through the static helpers, which a component may also call directly for a single
 * field.
 */
package smarty.sale.smartysale.ui.intro;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.net.DefaultErrorHandler;

public final class IntroPresenter_MembersInjector implements MembersInjector<IntroPresenter> {
  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> handlerProvider;

  public IntroPresenter_MembersInjector(
      Provider<AppServerSpecs> apiProvider,
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> handlerProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<IntroPresenter> create(
      Provider<AppServerSpecs> apiProvider,
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> handlerProvider) {
    return new IntroPresenter_MembersInjector(apiProvider, storageProvider, handlerProvider);
  }

  @Override
  public void injectMembers(IntroPresenter instance) {
    // Each get() runs the provider, so whether the presenter shares an instance with others
    // depends on the provider's scope, not on this class.
    injectApi(instance, apiProvider.get());
    injectStorage(instance, storageProvider.get());
    injectHandler(instance, handlerProvider.get());
  }

  public static void injectApi(IntroPresenter instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectStorage(IntroPresenter instance, PrefStorage storage) {
    instance.storage = storage;
  }

  public static void injectHandler(IntroPresenter instance, DefaultErrorHandler handler) {
    instance.handler = handler;
  }
}
