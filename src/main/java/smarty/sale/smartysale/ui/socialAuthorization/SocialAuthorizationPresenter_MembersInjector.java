/*
 * Fills the fields that SocialAuthorizationPresenter inherits from BasePresenter, plus its own
 * storage field. injectMembers first passes storage, errorHandler, api, dbStorage and
 * analyticsHelper to BasePresenter_MembersInjector. It then sets the presenter's own storage field
 * from storageProvider2, and that is the field enterThroughSocialNetwork and loadReferrer read.
 */
package smarty.sale.smartysale.ui.socialAuthorization;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class SocialAuthorizationPresenter_MembersInjector
    implements MembersInjector<SocialAuthorizationPresenter> {
  /**
   * Supplies the PrefStorage passed to BasePresenter_MembersInjector.injectStorage.
   */
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * Supplies the PrefStorage for the storage field declared in SocialAuthorizationPresenter. It is
   * a separate provider from storageProvider.
   */
  private final Provider<PrefStorage> storageProvider2;

  public SocialAuthorizationPresenter_MembersInjector(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<PrefStorage> storageProvider2) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.storageProvider2 = storageProvider2;
  }

  /**
   * Factory that takes the constructor's parameters in the same order. Swapping the two
   * PrefStorage providers would still compile, because both have the same type.
   */
  public static MembersInjector<SocialAuthorizationPresenter> create(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<PrefStorage> storageProvider2) {
    return new SocialAuthorizationPresenter_MembersInjector(
        storageProvider,
        errorHandlerProvider,
        apiProvider,
        dbStorageProvider,
        analyticsHelperProvider,
        storageProvider2);
  }

  @Override
  public void injectMembers(SocialAuthorizationPresenter instance) {
    // The base-class fields are set first, before the subclass's own field.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(
        instance, analyticsHelperProvider.get());
    // Set last, from its own provider. Depending on scoping, this get may return a different
    // instance from the one given to the base injector.
    injectStorage(instance, storageProvider2.get());
  }

  public static void injectStorage(
      SocialAuthorizationPresenter instance, PrefStorage storage) {
    instance.storage = storage;
  }
}
