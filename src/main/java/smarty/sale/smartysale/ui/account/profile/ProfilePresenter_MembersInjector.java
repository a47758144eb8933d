/*
 * Sets every injected field of a ProfilePresenter from providers. injectMembers first fills the
 * BasePresenter fields (storage, error handler, api, database storage, analytics helper) through
 * BasePresenter_MembersInjector. It then fills the presenter's own api, profileInteractor and
 * logouter through the static methods here. Each provider's get() is called once per injection, so
 * whether instances are shared depends on the providers. The static inject methods can also be
 * called on their own to set a single field.
 */
package smarty.sale.smartysale.ui.account.profile;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.interactors.ProfileInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;
import smarty.sale.smartysale.utils.Logouter;

public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenter> {
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * A second AppServerSpecs provider. apiProvider feeds the base api through
   * BasePresenter_MembersInjector, while this one feeds the api field declared in ProfilePresenter
   * itself.
   */
  private final Provider<AppServerSpecs> apiProvider2;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<Logouter> logouterProvider;

  public ProfilePresenter_MembersInjector(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> apiProvider2,
      Provider<ProfileInteractor> profileInteractorProvider, Provider<Logouter> logouterProvider) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.apiProvider2 = apiProvider2;
    this.profileInteractorProvider = profileInteractorProvider;
    this.logouterProvider = logouterProvider;
  }

  /**
   * Equivalent to the constructor. Providers must be passed in this exact order, since two of them
   * share the AppServerSpecs type and the compiler cannot catch a swap.
   */
  public static MembersInjector<ProfilePresenter> create(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> apiProvider2,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<Logouter> logouterProvider) {
    return new ProfilePresenter_MembersInjector(
        storageProvider,
        errorHandlerProvider,
        apiProvider,
        dbStorageProvider,
        analyticsHelperProvider,
        apiProvider2,
        profileInteractorProvider,
        logouterProvider);
  }

  @Override
  public void injectMembers(ProfilePresenter instance) {
    // Base-class fields are set before the subclass's, following the class hierarchy from top to
    // bottom.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // Writes the api field declared in ProfilePresenter. The base api was set separately from
    // apiProvider above.
    injectApi(instance, apiProvider2.get());
    injectProfileInteractor(instance, profileInteractorProvider.get());
    injectLogouter(instance, logouterProvider.get());
  }

  /**
   * Stores the value as given, with no null check.
   */
  public static void injectApi(ProfilePresenter instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectProfileInteractor(ProfilePresenter instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectLogouter(ProfilePresenter instance, Logouter logouter) {
    instance.logouter = logouter;
  }
}
