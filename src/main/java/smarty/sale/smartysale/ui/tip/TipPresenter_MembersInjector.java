/*
 * Fills the injected fields of a TipPresenter from six providers. The five fields shared by base
 * presenters are set through BasePresenter_MembersInjector, and the promo codes interactor is
 * written directly into the presenter. The constructor and create take the providers in one fixed
 * order. injectMembers asks each provider for a value on every call, so reuse across presenters
 * depends on the providers' scopes.
 */
package smarty.sale.smartysale.ui.tip;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.interactors.PromoCodesInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class TipPresenter_MembersInjector implements MembersInjector<TipPresenter> {
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * The only dependency beyond the base set. Its value is fetched from the provider each time
   * injectMembers runs.
   */
  private final Provider<PromoCodesInteractor> promoCodesInteractorProvider;

  public TipPresenter_MembersInjector(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<PromoCodesInteractor> promoCodesInteractorProvider) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.promoCodesInteractorProvider = promoCodesInteractorProvider;
  }

  public static MembersInjector<TipPresenter> create(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<PromoCodesInteractor> promoCodesInteractorProvider) {
    // Arguments pass through in declaration order. The types differ here, so a misordered call
    // fails to compile.
    return new TipPresenter_MembersInjector(
        storageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, promoCodesInteractorProvider);
  }

  @Override
  public void injectMembers(TipPresenter instance) {
    // Base fields come first and promoCodesInteractor last. If any get throws, injection stops and
    // the remaining fields stay unset.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectPromoCodesInteractor(instance, promoCodesInteractorProvider.get());
  }

  /**
   * Public and static, so this one field can be set without an injector instance. The direct write
   * needs promoCodesInteractor to stay visible from this package.
   */
  public static void injectPromoCodesInteractor(TipPresenter instance,
      PromoCodesInteractor promoCodesInteractor) {
    instance.promoCodesInteractor = promoCodesInteractor;
  }
}
