/*
 * Dagger members injector that fills a CouponPresenter's injected fields from seven providers.
 * injectMembers first sets the five fields declared in BasePresenter through
 * BasePresenter_MembersInjector, then CouponPresenter's own couponInteractor and storage. Each
 * injectMembers call asks every provider for a value again, so whether instances are shared is
 * decided by the providers, not here.
 */
package smarty.sale.smartysale.ui.actions.coupon;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.interactors.CouponInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class CouponPresenter_MembersInjector implements MembersInjector<CouponPresenter> {
  /**
   * Supplies the storage field declared in BasePresenter.
   */
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  private final Provider<CouponInteractor> couponInteractorProvider;

  /**
   * Supplies CouponPresenter's own storage field, which is separate from the base class field of
   * the same name; both receive a PrefStorage.
   */
  private final Provider<PrefStorage> storageProvider2;

  public CouponPresenter_MembersInjector(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<CouponInteractor> couponInteractorProvider,
      Provider<PrefStorage> storageProvider2) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.couponInteractorProvider = couponInteractorProvider;
    this.storageProvider2 = storageProvider2;
  }

  /**
   * Arguments must follow the constructor's order; two share the type Provider<PrefStorage>, so
   * swapping them would still compile.
   */
  public static MembersInjector<CouponPresenter> create(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<CouponInteractor> couponInteractorProvider,
      Provider<PrefStorage> storageProvider2) {
    return new CouponPresenter_MembersInjector(
        storageProvider,
        errorHandlerProvider,
        apiProvider,
        dbStorageProvider,
        analyticsHelperProvider,
        couponInteractorProvider,
        storageProvider2);
  }

  @Override
  public void injectMembers(CouponPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    instance.couponInteractor = couponInteractorProvider.get();
    instance.storage = storageProvider2.get();
  }

  /**
   * Sets this one field without touching the others, for callers that inject members one at a
   * time.
   */
  public static void injectCouponInteractor(
      CouponPresenter instance, CouponInteractor couponInteractor) {
    instance.couponInteractor = couponInteractor;
  }

  public static void injectStorage(CouponPresenter instance, PrefStorage storage) {
    instance.storage = storage;
  }
}
