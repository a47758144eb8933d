/*
 * Fills a SupportPresenter's injected fields through Dagger. The constructor and create keep one
 * Provider for each of the six dependencies. injectMembers then takes a value from each provider,
 * passes the five base-class fields to BasePresenter_MembersInjector and sets ticketInteractor
 * through its own injectTicketInteractor.
 */
package smarty.sale.smartysale.ui.account.support;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.interactors.support.TicketInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class SupportPresenter_MembersInjector implements MembersInjector<SupportPresenter> {
  /**
   * The fields hold Providers rather than values, so each injectMembers call asks for its value
   * anew; whether that is the same object depends on the binding's scope.
   */
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  private final Provider<TicketInteractor> ticketInteractorProvider;

  public SupportPresenter_MembersInjector(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<TicketInteractor> ticketInteractorProvider) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ticketInteractorProvider = ticketInteractorProvider;
  }

  /**
   * A static factory that takes the same six providers as the constructor, in the same order.
   */
  public static MembersInjector<SupportPresenter> create(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<TicketInteractor> ticketInteractorProvider) {
      return new SupportPresenter_MembersInjector(storageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, ticketInteractorProvider);
      }

      @Override
  public void injectMembers(SupportPresenter instance) {
        BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
        BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
        BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
        BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
        injectTicketInteractor(instance, ticketInteractorProvider.get());
  }

  /**
   * A direct field write, which works because ticketInteractor is package-private and this class
   * shares its package.
   */
  public static void injectTicketInteractor(
      SupportPresenter instance, TicketInteractor ticketInteractor) {
    instance.ticketInteractor = ticketInteractor;
  }
}
