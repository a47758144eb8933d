/*
 * Fills a TicketCreatePresenter's injected fields from Dagger providers: first the five
 * BasePresenter fields through BasePresenter_MembersInjector, then the TicketInteractor. Each
 * provider is asked for a value on every injectMembers call, so whether instances are shared
 * depends on the providers' scopes.
 */
package smarty.sale.smartysale.ui.account.support.ticket.create;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.interactors.support.TicketInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class TicketCreatePresenter_MembersInjector implements MembersInjector<TicketCreatePresenter> {
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  private final Provider<TicketInteractor> ticketInteractorProvider;

  public TicketCreatePresenter_MembersInjector(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider, Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<TicketInteractor> ticketInteractorProvider) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ticketInteractorProvider = ticketInteractorProvider;
  }

  /**
   * Static factory that matches the constructor and takes the providers in the same order.
   */
  public static MembersInjector<TicketCreatePresenter> create(
      Provider<PrefStorage> storageProvider, Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider, Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<TicketInteractor> ticketInteractorProvider) {
    return new TicketCreatePresenter_MembersInjector(storageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, ticketInteractorProvider);
  }

  @Override
  public void injectMembers(TicketCreatePresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectTicketInteractor(instance, ticketInteractorProvider.get());
  }

  /**
   * Assigns the field directly, so ticketInteractor in TicketCreatePresenter must stay
   * non-private.
   */
  public static void injectTicketInteractor(TicketCreatePresenter instance,
      TicketInteractor ticketInteractor) {
    instance.ticketInteractor = ticketInteractor;
  }
}
