/*
 * Fills an AddReviewPresenter's injected fields from eight providers. The first five feed the
 * fields set through BasePresenter_MembersInjector, and the last three feed the fields
 * AddReviewPresenter declares itself. create and the constructor take the providers in the same
 * order, and injectMembers follows that order, setting the base fields first.
 */
package smarty.sale.smartysale.dialogs.addReview;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.interactors.ReviewInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class AddReviewPresenter_MembersInjector implements MembersInjector<AddReviewPresenter> {
  /**
   * The five providers up to analyticsHelperProvider serve the base-class setters in
   * injectMembers.
   */
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * This is a second AppServerSpecs provider, just as errorHandlerProvider2 is a second one for
   * DefaultErrorHandler. Both exist because AddReviewPresenter declares api and errorHandler
   * fields of its own besides those injected through BasePresenter_MembersInjector.
   */
  private final Provider<AppServerSpecs> apiProvider2;

  private final Provider<DefaultErrorHandler> errorHandlerProvider2;

  private final Provider<ReviewInteractor> reviewInteractorProvider;

  /**
   * Providers of the same type, such as the two AppServerSpecs ones, are told apart only by
   * position, so callers must keep this parameter order.
   */
  public AddReviewPresenter_MembersInjector(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> apiProvider2, Provider<DefaultErrorHandler> errorHandlerProvider2,
      Provider<ReviewInteractor> reviewInteractorProvider) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.apiProvider2 = apiProvider2;
    this.errorHandlerProvider2 = errorHandlerProvider2;
    this.reviewInteractorProvider = reviewInteractorProvider;
  }

  /**
   * Static factory with the constructor's parameter list, in the same order.
   */
  public static MembersInjector<AddReviewPresenter> create(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> apiProvider2, Provider<DefaultErrorHandler> errorHandlerProvider2,
      Provider<ReviewInteractor> reviewInteractorProvider) {
    return new AddReviewPresenter_MembersInjector(storageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, apiProvider2, errorHandlerProvider2, reviewInteractorProvider);
  }

  @Override
  public void injectMembers(AddReviewPresenter instance) {
    // Each get() is called at injection time, once per field. Whether the base and subclass api
    // fields share one instance therefore depends on what the providers return.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectApi(instance, apiProvider2.get());
    injectErrorHandler(instance, errorHandlerProvider2.get());
    injectReviewInteractor(instance, reviewInteractorProvider.get());
  }

  /**
   * These static setters write the package-private fields directly, so this class must sit in the
   * presenter's package.
   */
  public static void injectApi(AddReviewPresenter instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectErrorHandler(AddReviewPresenter instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectReviewInteractor(AddReviewPresenter instance,
      ReviewInteractor reviewInteractor) {
    instance.reviewInteractor = reviewInteractor;
  }
}
