/*
 * Fills a ChangePasswordPresenter's injected fields from eight providers. injectMembers first sets
 * the members that BasePresenter declares, through BasePresenter_MembersInjector, and then sets
 * this class's own api, errorHandler and storage fields. AppServerSpecs, DefaultErrorHandler and
 * PrefStorage each appear twice because the presenter's own fields are filled separately from the
 * base members.
 */
package smarty.sale.smartysale.ui.changePassword;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class ChangePasswordPresenter_MembersInjector implements MembersInjector<ChangePasswordPresenter> {
  /**
   * Providers for BasePresenter's members, in the order injectMembers uses them.
   */
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * Providers for ChangePasswordPresenter's own fields; the suffix 2 only keeps them apart from
   * the base providers of the same type.
   */
  private final Provider<AppServerSpecs> apiProvider2;

  private final Provider<DefaultErrorHandler> errorHandlerProvider2;

  private final Provider<PrefStorage> storageProvider2;

  public ChangePasswordPresenter_MembersInjector(Provider<PrefStorage> storageProvider, Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider, Provider<DbStorage> dbStorageProvider, Provider<FireBaseAnalyticsHelper> analyticsHelperProvider, Provider<AppServerSpecs> apiProvider2, Provider<DefaultErrorHandler> errorHandlerProvider2, Provider<PrefStorage> storageProvider2) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.apiProvider2 = apiProvider2;
    this.errorHandlerProvider2 = errorHandlerProvider2;
    this.storageProvider2 = storageProvider2;
  }

  /**
   * Takes the providers in the constructor's order. Swapping two providers of the same type would
   * still compile, so the argument order matters.
   */
  public static MembersInjector<ChangePasswordPresenter> create(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider, Provider<DbStorage> dbStorageProvider, Provider<FireBaseAnalyticsHelper> analyticsHelperProvider, Provider<AppServerSpecs> apiProvider2, Provider<DefaultErrorHandler> errorHandlerProvider2, Provider<PrefStorage> storageProvider2) {
    return new ChangePasswordPresenter_MembersInjector(storageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, apiProvider2, errorHandlerProvider2, storageProvider2);
  }

  @Override
  public void injectMembers(ChangePasswordPresenter instance) {
    // Each provider's get() is called at injection time, so provider scoping decides whether the
    // base members and the subclass fields share one instance.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // These set the fields that changePassword reads, which ChangePasswordPresenter declares
    // itself.
    injectApi(instance, apiProvider2.get());
    injectErrorHandler(instance, errorHandlerProvider2.get());
    injectStorage(instance, storageProvider2.get());
  }

  /**
   * The package-private field is written directly, so the presenter's field must not become
   * private.
   */
  public static void injectApi(ChangePasswordPresenter instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectErrorHandler(ChangePasswordPresenter instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectStorage(ChangePasswordPresenter instance, PrefStorage storage) {
    instance.storage = storage;
  }
}
