/*
 * Fills PromoCodesPresenter's injected fields from Dagger providers. The seven providers come in
 * through the constructor or create and are stored. Each injectMembers call asks every provider
 * once and writes the results. The five fields the presenter inherits are written first through
 * BasePresenter_MembersInjector, then the two declared on PromoCodesPresenter itself.
 */
package smarty.sale.smartysale.ui.account.promoCodes;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.interactors.PromoCodesInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class PromoCodesPresenter_MembersInjector implements MembersInjector<PromoCodesPresenter> {
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * A second DefaultErrorHandler provider, which feeds the errorHandler field written by this
   * class's own injectErrorHandler rather than the inherited one.
   */
  private final Provider<DefaultErrorHandler> errorHandlerProvider2;

  private final Provider<PromoCodesInteractor> promoCodesInteractorProvider;

  public PromoCodesPresenter_MembersInjector(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider, Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider2,
      Provider<PromoCodesInteractor> promoCodesInteractorProvider) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.errorHandlerProvider2 = errorHandlerProvider2;
    this.promoCodesInteractorProvider = promoCodesInteractorProvider;
  }

  public static MembersInjector<PromoCodesPresenter> create(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider, Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider2,
      Provider<PromoCodesInteractor> promoCodesInteractorProvider) {
    // Static factory, equivalent to calling the constructor with the same arguments.
    return new PromoCodesPresenter_MembersInjector(storageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, errorHandlerProvider2, promoCodesInteractorProvider);
  }

  @Override
  public void injectMembers(PromoCodesPresenter instance) {
    // Inherited fields go first, so the presenter's own fields are set only after the base ones
    // are in place.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // Writes PromoCodesPresenter.errorHandler, separate from the inherited error handler set
    // above; the two values come from different providers and may be different instances.
    injectErrorHandler(instance, errorHandlerProvider2.get());
    injectPromoCodesInteractor(instance, promoCodesInteractorProvider.get());
  }

  /**
   * These static setters let a caller set one field without building a whole injector.
   */
  public static void injectErrorHandler(PromoCodesPresenter instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectPromoCodesInteractor(PromoCodesPresenter instance,
      PromoCodesInteractor promoCodesInteractor) {
    instance.promoCodesInteractor = promoCodesInteractor;
  }
}
