/*
 * Fills the injected fields of a TicketDetailPresenter from seven providers: five go to fields
 * declared by the base presenter through BasePresenter_MembersInjector, and two go to fields of
 * TicketDetailPresenter itself. create and the constructor only store the providers, so nothing is
 * obtained until injectMembers runs. That method calls get on each provider once for the presenter
 * it receives.
 */
package smarty.sale.smartysale.ui.account.support.ticket.detail;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.interactors.support.TicketInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class TicketDetailPresenter_MembersInjector implements MembersInjector<TicketDetailPresenter> {
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  private final Provider<TicketInteractor> ticketInteractorProvider;

  /**
   * A second PrefStorage provider, separate from storageProvider, feeds the presenter's own
   * prefStorage field; whether both fields end up holding the same object depends on what the two
   * providers return.
   */
  private final Provider<PrefStorage> prefStorageProvider;

  public TicketDetailPresenter_MembersInjector(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider, Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<TicketInteractor> ticketInteractorProvider, Provider<PrefStorage> prefStorageProvider) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ticketInteractorProvider = ticketInteractorProvider;
    this.prefStorageProvider = prefStorageProvider;
  }

  public static MembersInjector<TicketDetailPresenter> create(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider, Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<TicketInteractor> ticketInteractorProvider, Provider<PrefStorage> prefStorageProvider) {
    return new TicketDetailPresenter_MembersInjector(storageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, ticketInteractorProvider, prefStorageProvider);
  }

  @Override
  public void injectMembers(TicketDetailPresenter instance) {
    // Base-class fields are set first, then the subclass's own ones.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectTicketInteractor(instance, ticketInteractorProvider.get());
    injectPrefStorage(instance, prefStorageProvider.get());
  }

  /**
   * Writes the field directly, which requires ticketInteractor to be visible from this package;
   * injectMembers uses it, and it can also be called on its own.
   */
  public static void injectTicketInteractor(TicketDetailPresenter instance,
      TicketInteractor ticketInteractor) {
    instance.ticketInteractor = ticketInteractor;
  }

  public static void injectPrefStorage(TicketDetailPresenter instance, PrefStorage prefStorage) {
    instance.prefStorage = prefStorage;
  }
}
