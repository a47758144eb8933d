/*
 * Fills the injected fields of a RulesPresenter using Dagger. The eight providers are passed to
 * create or the constructor and held until injectMembers runs. injectMembers calls get() on each
 * provider and writes the results in a fixed order. The five fields that BasePresenter declares
 * are written first, through BasePresenter_MembersInjector. The three fields that RulesPresenter
 * declares itself are written after them. Each static inject method writes one field and can be
 * called on its own.
 */
package smarty.sale.smartysale.ui.account.help.rules;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.interactors.FaqInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class RulesPresenter_MembersInjector implements MembersInjector<RulesPresenter> {
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * A second AppServerSpecs provider: RulesPresenter declares its own api field, separate from the
   * base one, so each field gets its own get() result.
   */
  private final Provider<AppServerSpecs> apiProvider2;

  /**
   * The same split as apiProvider2, here for the errorHandler field that RulesPresenter declares.
   */
  private final Provider<DefaultErrorHandler> errorHandlerProvider2;

  private final Provider<FaqInteractor> faqInteractorProvider;

  public RulesPresenter_MembersInjector(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> apiProvider2,
      Provider<DefaultErrorHandler> errorHandlerProvider2,
      Provider<FaqInteractor> faqInteractorProvider) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.apiProvider2 = apiProvider2;
    this.errorHandlerProvider2 = errorHandlerProvider2;
    this.faqInteractorProvider = faqInteractorProvider;
  }

  public static MembersInjector<RulesPresenter> create(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> apiProvider2,
      Provider<DefaultErrorHandler> errorHandlerProvider2,
      Provider<FaqInteractor> faqInteractorProvider) {
        // Equivalent to calling the constructor; the providers must be passed in the same order.
        return new RulesPresenter_MembersInjector(
        storageProvider,
        errorHandlerProvider,
        apiProvider,
        dbStorageProvider,
        analyticsHelperProvider,
        apiProvider2,
        errorHandlerProvider2,
        faqInteractorProvider);
  }

  @Override
  public void injectMembers(RulesPresenter instance) {
    // Base-class fields are written first; the subclass's own fields follow.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // Writes through a RulesPresenter reference, so this sets the subclass's api field and not the
    // base one.
    injectApi(instance, apiProvider2.get());
    injectErrorHandler(instance, errorHandlerProvider2.get());
    injectFaqInteractor(instance, faqInteractorProvider.get());
  }

  public static void injectApi(RulesPresenter instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectErrorHandler(RulesPresenter instance, DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectFaqInteractor(RulesPresenter instance, FaqInteractor faqInteractor) {
    instance.faqInteractor = faqInteractor;
  }
}
