/*
 * Fills a RecoveryApplicationPresenter's injectable fields from six providers when the dependency
 * graph injects an existing instance. The five shared dependencies go through the base presenter's
 * static injectors, then the presenter's own interactor field is set directly. Each provider is
 * asked for a value on every injectMembers call, so whether an object is reused depends on how
 * that provider is scoped.
 */
package smarty.sale.smartysale.ui.account.orders.where.recovery.application;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.interactors.support.OrderRecoveryInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class RecoveryApplicationPresenter_MembersInjector implements MembersInjector<RecoveryApplicationPresenter> {
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  private final Provider<OrderRecoveryInteractor> interactorProvider;

  public RecoveryApplicationPresenter_MembersInjector(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider, Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<OrderRecoveryInteractor> interactorProvider) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Static factory for the dependency graph; it only wraps the providers, and nothing is fetched
   * from them until injectMembers runs.
   */
  public static MembersInjector<RecoveryApplicationPresenter> create(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider, Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<OrderRecoveryInteractor> interactorProvider) {
    return new RecoveryApplicationPresenter_MembersInjector(storageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, interactorProvider);
  }

  @Override
  public void injectMembers(RecoveryApplicationPresenter instance) {
    // Inherited fields are filled first, in constructor-parameter order, and the subclass field
    // last, so every base dependency is in place before the interactor is set.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Assigns the field with no setter, so the field must be reachable from this package; a null
   * interactor is stored as is.
   */
  public static void injectInteractor(RecoveryApplicationPresenter instance,
      OrderRecoveryInteractor interactor) {
    instance.interactor = interactor;
  }
}
