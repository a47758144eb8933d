/*
 * Fills every injectable field of a DashboardPresenter from Dagger providers, walking down the
 * class hierarchy. BasePresenter's storage, error handler, api, database storage and analytics
 * helper come first, then AbstractShopPresenter's api and shop interactor, then the presenter's
 * own four interactors. Each provider is queried once per injectMembers call, so whether instances
 * are shared depends on that provider's scoping. The static inject methods each write one field
 * directly, and injectMembers likewise calls the parent classes' static inject methods.
 */
package smarty.sale.smartysale.ui.dashboard;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.interactors.AppVersionInteractor;
import smarty.sale.smartysale.interactors.ProfileInteractor;
import smarty.sale.smartysale.interactors.ShopInteractor;
import smarty.sale.smartysale.interactors.SliderInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.ui.shops.AbstractShopPresenter_MembersInjector;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class DashboardPresenter_MembersInjector implements MembersInjector<DashboardPresenter> {
  /**
   * Providers are held rather than instances, so objects are fetched only when injectMembers runs.
   */
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * This second AppServerSpecs provider feeds AbstractShopPresenter_MembersInjector.injectApi,
   * separate from the BasePresenter injection fed by apiProvider.
   */
  private final Provider<AppServerSpecs> shopApiProvider;

  private final Provider<ShopInteractor> shopInteractorProvider;

  /**
   * Two ShopInteractor providers exist because DashboardPresenter declares its own shopInteractor
   * field alongside the one set through AbstractShopPresenter_MembersInjector.
   */
  private final Provider<ShopInteractor> dashboardShopInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<SliderInteractor> sliderInteractorProvider;

  private final Provider<AppVersionInteractor> versionInteractorProvider;

  /**
   * Argument order must match create's; swapping the two AppServerSpecs or the two ShopInteractor
   * providers would still compile but wire the wrong objects.
   */
  public DashboardPresenter_MembersInjector(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> shopApiProvider,
      Provider<ShopInteractor> shopInteractorProvider,
      Provider<ShopInteractor> dashboardShopInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<SliderInteractor> sliderInteractorProvider,
      Provider<AppVersionInteractor> versionInteractorProvider) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.shopApiProvider = shopApiProvider;
    this.shopInteractorProvider = shopInteractorProvider;
    this.dashboardShopInteractorProvider = dashboardShopInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.sliderInteractorProvider = sliderInteractorProvider;
    this.versionInteractorProvider = versionInteractorProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor.
   */
  public static MembersInjector<DashboardPresenter> create(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> shopApiProvider,
      Provider<ShopInteractor> shopInteractorProvider,
      Provider<ShopInteractor> dashboardShopInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<SliderInteractor> sliderInteractorProvider,
      Provider<AppVersionInteractor> versionInteractorProvider) {
    return new DashboardPresenter_MembersInjector(storageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, shopApiProvider, shopInteractorProvider, dashboardShopInteractorProvider, profileInteractorProvider, sliderInteractorProvider, versionInteractorProvider);
  }

  @Override
  public void injectMembers(DashboardPresenter instance) {
    // Superclass members are written before subclass ones, so the presenter's own fields receive
    // the last writes.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    AbstractShopPresenter_MembersInjector.injectApi(instance, shopApiProvider.get());
    AbstractShopPresenter_MembersInjector.injectShopInteractor(instance, shopInteractorProvider.get());
    // DashboardPresenter's unqualified shopInteractor references resolve to this field, not the
    // one set on the line above.
    injectShopInteractor(instance, dashboardShopInteractorProvider.get());
    injectProfileInteractor(instance, profileInteractorProvider.get());
    injectSliderInteractor(instance, sliderInteractorProvider.get());
    injectVersionInteractor(instance, versionInteractorProvider.get());
  }

  public static void injectShopInteractor(DashboardPresenter instance,
      ShopInteractor shopInteractor) {
    // The field is package-private, so this direct write compiles only because this class sits in
    // the presenter's package.
    instance.shopInteractor = shopInteractor;
  }

  public static void injectProfileInteractor(DashboardPresenter instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectSliderInteractor(DashboardPresenter instance,
      SliderInteractor sliderInteractor) {
    instance.sliderInteractor = sliderInteractor;
  }

  public static void injectVersionInteractor(DashboardPresenter instance,
      AppVersionInteractor versionInteractor) {
    instance.versionInteractor = versionInteractor;
  }
}
