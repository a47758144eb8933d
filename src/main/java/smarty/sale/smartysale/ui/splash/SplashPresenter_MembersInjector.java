/*
 * Fills the injected fields of a SplashPresenter from seven providers. The five fields shared by
 * base presenters are set through BasePresenter_MembersInjector, then prefStorage and
 * shopInteractor are written directly. The constructor and create take the providers in one fixed
 * order. injectMembers calls get on each provider every time it runs, so whether presenters share
 * instances depends on how those providers are scoped.
 */
package smarty.sale.smartysale.ui.splash;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.interactors.ShopInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  /**
   * Feeds the base presenter storage. It has the same type as prefStorageProvider but is read
   * separately, so the two fields may hold different objects.
   */
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  private final Provider<PrefStorage> prefStorageProvider;

  private final Provider<ShopInteractor> shopInteractorProvider;

  /**
   * Order matters here: both PrefStorage parameters share a type, so swapping them still compiles
   * but sends each provider to the other field.
   */
  public SplashPresenter_MembersInjector(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<PrefStorage> prefStorageProvider,
      Provider<ShopInteractor> shopInteractorProvider) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.prefStorageProvider = prefStorageProvider;
    this.shopInteractorProvider = shopInteractorProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<PrefStorage> prefStorageProvider,
      Provider<ShopInteractor> shopInteractorProvider) {
    return new SplashPresenter_MembersInjector(
        storageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, prefStorageProvider, shopInteractorProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // Base fields are set first and the splash fields after them. A provider that throws stops
    // injection here and leaves the later fields unset.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectPrefStorage(instance, prefStorageProvider.get());
    injectShopInteractor(instance, shopInteractorProvider.get());
  }

  /**
   * Public and static, so a single field can be set without an injector instance. It writes the
   * field directly, so prefStorage must stay visible from this package.
   */
  public static void injectPrefStorage(SplashPresenter instance, PrefStorage prefStorage) {
    instance.prefStorage = prefStorage;
  }

  public static void injectShopInteractor(SplashPresenter instance,
      ShopInteractor shopInteractor) {
    instance.shopInteractor = shopInteractor;
  }
}
