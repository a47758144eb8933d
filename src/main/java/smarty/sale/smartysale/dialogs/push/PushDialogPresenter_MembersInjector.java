/*
 * Fills the injected fields of a PushDialogPresenter from Dagger providers: five base presenter
 * fields, three PushPresenter fields and the presenter's own two interactor fields. create and the
 * constructor only store the providers. injectMembers asks each provider for an instance at the
 * moment it runs. The two static inject methods set the presenter's own fields, and injectMembers
 * calls them last.
 */
package smarty.sale.smartysale.dialogs.push;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.interactors.PushInteractor;
import smarty.sale.smartysale.interactors.ShopInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.ui.push.PushPresenter_MembersInjector;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class PushDialogPresenter_MembersInjector implements MembersInjector<PushDialogPresenter> {
  /**
   * Providers follow the constructor's parameter order: the first five serve base presenter
   * fields, the next three PushPresenter fields and the last two this presenter's own fields.
   */
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  private final Provider<PushInteractor> pushInteractorProvider;

  private final Provider<ShopInteractor> shopInteractorProvider;

  private final Provider<PrefStorage> prefStorageProvider;

  /**
   * Second PushInteractor provider, used for the field that PushDialogPresenter declares itself,
   * apart from the one passed to PushPresenter_MembersInjector.
   */
  private final Provider<PushInteractor> pushInteractorProvider2;

  private final Provider<ShopInteractor> shopInteractorProvider2;

  public PushDialogPresenter_MembersInjector(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<PushInteractor> pushInteractorProvider,
      Provider<ShopInteractor> shopInteractorProvider,
      Provider<PrefStorage> prefStorageProvider,
      Provider<PushInteractor> pushInteractorProvider2,
      Provider<ShopInteractor> shopInteractorProvider2) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.pushInteractorProvider = pushInteractorProvider;
    this.shopInteractorProvider = shopInteractorProvider;
    this.prefStorageProvider = prefStorageProvider;
    this.pushInteractorProvider2 = pushInteractorProvider2;
    this.shopInteractorProvider2 = shopInteractorProvider2;
  }

  /**
   * Static factory that takes the same parameters, in the same order, as the constructor.
   */
  public static MembersInjector<PushDialogPresenter> create(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<PushInteractor> pushInteractorProvider,
      Provider<ShopInteractor> shopInteractorProvider,
      Provider<PrefStorage> prefStorageProvider,
      Provider<PushInteractor> pushInteractorProvider2,
      Provider<ShopInteractor> shopInteractorProvider2) {
    return new PushDialogPresenter_MembersInjector(
        storageProvider,
        errorHandlerProvider,
        apiProvider,
        dbStorageProvider,
        analyticsHelperProvider,
        pushInteractorProvider,
        shopInteractorProvider,
        prefStorageProvider,
        pushInteractorProvider2,
        shopInteractorProvider2);
  }

  @Override
  public void injectMembers(PushDialogPresenter instance) {
    // Fields are injected from the base class down: BasePresenter first, then PushPresenter, then
    // this presenter.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    PushPresenter_MembersInjector.injectPushInteractor(instance, pushInteractorProvider.get());
    PushPresenter_MembersInjector.injectShopInteractor(instance, shopInteractorProvider.get());
    PushPresenter_MembersInjector.injectPrefStorage(instance, prefStorageProvider.get());
    // Every get() is a separate call, so the two PushInteractor providers may hand out the same
    // object or different ones, depending on how they are scoped.
    injectPushInteractor(instance, pushInteractorProvider2.get());
    injectShopInteractor(instance, shopInteractorProvider2.get());
  }

  /**
   * Writes the field directly, which works because the field has package access and this class
   * sits in the same package.
   */
  public static void injectPushInteractor(
      PushDialogPresenter instance, PushInteractor pushInteractor) {
    instance.pushInteractor = pushInteractor;
  }

  public static void injectShopInteractor(
      PushDialogPresenter instance, ShopInteractor shopInteractor) {
    instance.shopInteractor = shopInteractor;
  }
}
