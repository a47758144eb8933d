/*
 * Fills a ConfirmDialogPresenter's injected fields from seven providers. The first five feed
 * fields declared by BasePresenter, through BasePresenter_MembersInjector. The last two feed the
 * presenter's own api and errorHandler fields. injectMembers sets the base fields first and the
 * subclass fields after them. Each provider is read with get() once per injectMembers call.
 */
package smarty.sale.smartysale.dialogs.requisites.confirm;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class ConfirmDialogPresenter_MembersInjector implements MembersInjector<ConfirmDialogPresenter> {
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * This is a second AppServerSpecs provider, just as errorHandlerProvider2 is a second
   * DefaultErrorHandler provider. They fill the subclass fields, which are separate from the base
   * fields even when both resolve to the same instance.
   */
  private final Provider<AppServerSpecs> apiProvider2;

  private final Provider<DefaultErrorHandler> errorHandlerProvider2;

  public ConfirmDialogPresenter_MembersInjector(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> apiProvider2,
      Provider<DefaultErrorHandler> errorHandlerProvider2) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.apiProvider2 = apiProvider2;
    this.errorHandlerProvider2 = errorHandlerProvider2;
  }

  /**
   * The parameter order must match the constructor. Because the two AppServerSpecs and the two
   * DefaultErrorHandler arguments share types, swapping them still compiles but puts providers on
   * the wrong fields.
   */
  public static MembersInjector<ConfirmDialogPresenter> create(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> apiProvider2,
      Provider<DefaultErrorHandler> errorHandlerProvider2) {
    return new ConfirmDialogPresenter_MembersInjector(storageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, apiProvider2, errorHandlerProvider2);
  }

  @Override
  public void injectMembers(ConfirmDialogPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // These run after the base injections, so the presenter's own api and errorHandler come from
    // the second pair of providers.
    injectApi(instance, apiProvider2.get());
    injectErrorHandler(instance, errorHandlerProvider2.get());
  }

  /**
   * This writes the field directly, so api and errorHandler must stay at least package-visible in
   * ConfirmDialogPresenter.
   */
  public static void injectApi(ConfirmDialogPresenter instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectErrorHandler(ConfirmDialogPresenter instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
