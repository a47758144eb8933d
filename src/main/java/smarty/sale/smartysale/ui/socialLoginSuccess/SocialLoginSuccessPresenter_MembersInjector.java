/*
 * Dagger member injector that fills a SocialLoginSuccessPresenter from seven providers. The
 * constructor and create store the providers without calling them. injectMembers calls get on each
 * provider once per injection and writes the results into the instance. The first five values go
 * through BasePresenter_MembersInjector into inherited fields; the last two go into this class's
 * own storage and context fields.
 */
package smarty.sale.smartysale.ui.socialLoginSuccess;

import android.content.Context;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class SocialLoginSuccessPresenter_MembersInjector implements MembersInjector<SocialLoginSuccessPresenter> {
  /**
   * Supplies the PrefStorage for the inherited BasePresenter field. presenterStorageProvider below
   * supplies the separate storage field declared in SocialLoginSuccessPresenter.
   */
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  private final Provider<PrefStorage> presenterStorageProvider;

  private final Provider<Context> contextProvider;

  public SocialLoginSuccessPresenter_MembersInjector(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider, Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<PrefStorage> presenterStorageProvider, Provider<Context> contextProvider) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.presenterStorageProvider = presenterStorageProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<SocialLoginSuccessPresenter> create(
      Provider<PrefStorage> storageProvider, Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider, Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<PrefStorage> presenterStorageProvider,
      Provider<Context> contextProvider) {
    // Argument order must match the constructor; the two PrefStorage providers share a type, so
    // swapping them would still compile.
    return new SocialLoginSuccessPresenter_MembersInjector(storageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, presenterStorageProvider, contextProvider);
  }

  @Override
  public void injectMembers(SocialLoginSuccessPresenter instance) {
    // Inherited fields are set first, then the subclass's own fields, in the same order as the
    // constructor parameters.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // This writes SocialLoginSuccessPresenter's own storage field, the one continueAuthorization
    // uses.
    injectStorage(instance, presenterStorageProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Static helpers let other injection code set one field without running the whole injector.
   */
  public static void injectStorage(SocialLoginSuccessPresenter instance, PrefStorage storage) {
    instance.storage = storage;
  }

  public static void injectContext(SocialLoginSuccessPresenter instance, Context context) {
    instance.context = context;
  }
}
