/*
 * Builds a ProfileInteractor for Dagger by calling the no-argument constructor and then setting
 * its api, preference, shop-interactor and error-handler fields through
 * ProfileInteractor_MembersInjector's static setters. Only providers are stored, so each get
 * resolves them again and returns a new interactor.
 */
package smarty.sale.smartysale.interactors;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import smarty.sale.smartysale.net.DefaultErrorHandler;

public final class ProfileInteractor_Factory implements Factory<ProfileInteractor> {
  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<PrefStorage> prefStorageProvider;

  private final Provider<ShopInteractor> shopInteractorProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  public ProfileInteractor_Factory(Provider<AppServerSpecs> apiProvider,
      Provider<PrefStorage> prefStorageProvider, Provider<ShopInteractor> shopInteractorProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider) {
    this.apiProvider = apiProvider;
    this.prefStorageProvider = prefStorageProvider;
    this.shopInteractorProvider = shopInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ProfileInteractor get() {
    // The interactor is usable only after all four setters run, since its methods read these
    // fields with no null checks.
    ProfileInteractor instance = newInstance();
    ProfileInteractor_MembersInjector.injectApi(instance, apiProvider.get());
    ProfileInteractor_MembersInjector.injectPrefStorage(instance, prefStorageProvider.get());
    // ShopInteractor is needed because a profile update changes shop countries through it.
    ProfileInteractor_MembersInjector.injectShopInteractor(instance, shopInteractorProvider.get());
    ProfileInteractor_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ProfileInteractor_Factory create(Provider<AppServerSpecs> apiProvider,
      Provider<PrefStorage> prefStorageProvider, Provider<ShopInteractor> shopInteractorProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider) {
    return new ProfileInteractor_Factory(
        apiProvider, prefStorageProvider, shopInteractorProvider, errorHandlerProvider);
  }

  /**
   * Returns an interactor with every field null; callers that skip the factory must inject it
   * themselves.
   */
  public static ProfileInteractor newInstance() {
    return new ProfileInteractor();
  }
}
