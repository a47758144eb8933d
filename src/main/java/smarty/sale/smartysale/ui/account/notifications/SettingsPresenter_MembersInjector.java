/*
 * Supplies the dependencies of a SettingsPresenter. It holds one provider for each of six
 * dependencies. injectMembers asks each provider for a value and writes the first five into the
 * base presenter's fields through BasePresenter_MembersInjector. It then sets the presenter's own
 * interactor field.
 */
package smarty.sale.smartysale.ui.account.notifications;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.ui.account.notifications.domain.NotificationsInteractor;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
  /**
   * Providers are stored rather than values, so each injectMembers call fetches values anew.
   * Whether those are new objects or shared ones depends on each provider's binding.
   */
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  private final Provider<NotificationsInteractor> interactorProvider;

  public SettingsPresenter_MembersInjector(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<NotificationsInteractor> interactorProvider) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it only forwards the six
   * providers.
   */
  public static MembersInjector<SettingsPresenter> create(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<NotificationsInteractor> interactorProvider) {
    return new SettingsPresenter_MembersInjector(
        storageProvider,
        errorHandlerProvider,
        apiProvider,
        dbStorageProvider,
        analyticsHelperProvider,
        interactorProvider);
  }

  @Override
  public void injectMembers(SettingsPresenter instance) {
    // The base fields are set before interactor, in a fixed order, and each provider's get() is
    // called once per injection.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Static so it can set the interactor alone. It writes the package-private field directly, which
   * requires this class to share the presenter's package.
   */
  public static void injectInteractor(
      SettingsPresenter instance, NotificationsInteractor interactor) {
    instance.interactor = interactor;
  }
}
