/*
 * Fills FavoritesPresenter's injected fields from seven providers. create or the constructor
 * stores the providers. injectMembers then asks each provider for a value and writes the five
 * base-presenter fields through BasePresenter_MembersInjector, then this class's own
 * shopInteractor and errorHandler. The static inject methods can also be called alone to set a
 * single field.
 */
package smarty.sale.smartysale.ui.favorites;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.interactors.ShopInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class FavoritesPresenter_MembersInjector implements MembersInjector<FavoritesPresenter> {
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  private final Provider<ShopInteractor> shopInteractorProvider;

  /**
   * A second DefaultErrorHandler provider kept apart from errorHandlerProvider: that one feeds the
   * base presenter through BasePresenter_MembersInjector, and this one feeds injectErrorHandler
   * below.
   */
  private final Provider<DefaultErrorHandler> presenterErrorHandlerProvider;

  public FavoritesPresenter_MembersInjector(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider, Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<ShopInteractor> shopInteractorProvider,
      Provider<DefaultErrorHandler> presenterErrorHandlerProvider) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.shopInteractorProvider = shopInteractorProvider;
    this.presenterErrorHandlerProvider = presenterErrorHandlerProvider;
  }

  /**
   * Static factory taking the constructor's parameters in the same order; swapping the two
   * DefaultErrorHandler arguments would still compile because they share a type.
   */
  public static MembersInjector<FavoritesPresenter> create(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<ShopInteractor> shopInteractorProvider,
      Provider<DefaultErrorHandler> presenterErrorHandlerProvider) {
    return new FavoritesPresenter_MembersInjector(storageProvider,
        errorHandlerProvider,
        apiProvider,
        dbStorageProvider,
        analyticsHelperProvider,
        shopInteractorProvider,
        presenterErrorHandlerProvider);
  }

  @Override
  public void injectMembers(FavoritesPresenter instance) {
    // Each get() is called at injection time, so the provider decides whether the presenter
    // receives a shared instance or a new one.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectShopInteractor(instance, shopInteractorProvider.get());
    // Runs after the base-class error handler has been set, using a value from a different
    // provider.
    injectErrorHandler(instance, presenterErrorHandlerProvider.get());
  }

  public static void injectShopInteractor(
      FavoritesPresenter instance, ShopInteractor shopInteractor) {
    // Writes the field directly, so the field cannot be private to FavoritesPresenter.
    instance.shopInteractor = shopInteractor;
  }

  public static void injectErrorHandler(
      FavoritesPresenter instance, DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
