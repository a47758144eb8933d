/*
 * Fills a CloseTicketPresenter's injected fields from six providers. injectMembers first sets the
 * five fields declared by BasePresenter through BasePresenter_MembersInjector, then the
 * presenter's own ticketInteractor. The injector holds providers, not values, so each
 * injectMembers call asks every provider again and gets whatever instance its binding supplies.
 */
package smarty.sale.smartysale.dialogs.ticket;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.interactors.support.TicketInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class CloseTicketPresenter_MembersInjector implements MembersInjector<CloseTicketPresenter> {
  /**
   * One provider per injected field; the first five feed fields declared in BasePresenter.
   */
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  private final Provider<TicketInteractor> ticketInteractorProvider;

  public CloseTicketPresenter_MembersInjector(Provider<PrefStorage> storageProvider,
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
   * Static factory equivalent to the constructor; it passes the arguments on in the same order.
   */
  public static MembersInjector<CloseTicketPresenter> create(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<TicketInteractor> ticketInteractorProvider) {
    return new CloseTicketPresenter_MembersInjector(storageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, ticketInteractorProvider);
  }

  @Override
  public void injectMembers(CloseTicketPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectTicketInteractor(instance, ticketInteractorProvider.get());
  }

  /**
   * Writes the field directly, which works only because ticketInteractor is package-private and
   * this class shares its package; the method is public and static, so any injector can call it
   * without an instance.
   */
  public static void injectTicketInteractor(CloseTicketPresenter instance,
      TicketInteractor ticketInteractor) {
    instance.ticketInteractor = ticketInteractor;
  }
}
