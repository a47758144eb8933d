/*
 * Sets the four injected fields of an existing ProfileInteractor from Dagger providers. The
 * constructor and create only store the providers, and injectMembers resolves them. The static
 * setters also serve ProfileInteractor_Factory, so both routes fill the same fields.
 */
package smarty.sale.smartysale.interactors;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.net.DefaultErrorHandler;

public final class ProfileInteractor_MembersInjector
    implements MembersInjector<ProfileInteractor> {
  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<PrefStorage> prefStorageProvider;

  private final Provider<ShopInteractor> shopInteractorProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  public ProfileInteractor_MembersInjector(
      Provider<AppServerSpecs> apiProvider,
      Provider<PrefStorage> prefStorageProvider,
      Provider<ShopInteractor> shopInteractorProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider) {
    this.apiProvider = apiProvider;
    this.prefStorageProvider = prefStorageProvider;
    this.shopInteractorProvider = shopInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ProfileInteractor> create(
      Provider<AppServerSpecs> apiProvider,
      Provider<PrefStorage> prefStorageProvider,
      Provider<ShopInteractor> shopInteractorProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider) {
    return new ProfileInteractor_MembersInjector(
        apiProvider, prefStorageProvider, shopInteractorProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(ProfileInteractor instance) {
    injectApi(instance, apiProvider.get());
    injectPrefStorage(instance, prefStorageProvider.get());
    injectShopInteractor(instance, shopInteractorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectApi(ProfileInteractor instance, AppServerSpecs api) {
    instance.api = api;
  }

  /**
   * This PrefStorage holds the cached user, its fetch time and the authorization header that
   * ProfileInteractor reads and rewrites.
   */
  public static void injectPrefStorage(ProfileInteractor instance, PrefStorage prefStorage) {
    instance.prefStorage = prefStorage;
  }

  public static void injectShopInteractor(
      ProfileInteractor instance, ShopInteractor shopInteractor) {
    // Assigned without checks, so a null ShopInteractor fails only when a profile update reaches
    // updateShopsCountry.
    instance.shopInteractor = shopInteractor;
  }

  public static void injectErrorHandler(
      ProfileInteractor instance, DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
