/*
 * Fills a MyReviewsPresenter's injected fields from Dagger providers. The first five fields belong
 * to BasePresenter and are set through its injector's static helpers. The sixth,
 * myReviewsInteractor, is set directly. Each instance holds one Provider per field, and
 * injectMembers pulls a value from every provider on each call.
 */
package smarty.sale.smartysale.ui.account.myReviews;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.interactors.MyReviewsInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class MyReviewsPresenter_MembersInjector implements MembersInjector<MyReviewsPresenter> {

  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  private final Provider<MyReviewsInteractor> myReviewsInteractorProvider;

  /**
   * Stores the six providers as given; no value is fetched until injectMembers runs.
   */
  public MyReviewsPresenter_MembersInjector(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<MyReviewsInteractor> myReviewsInteractorProvider) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.myReviewsInteractorProvider = myReviewsInteractorProvider;
  }

  /**
   * Static factory that takes the same parameters as the constructor, in the same order.
   */
  public static MembersInjector<MyReviewsPresenter> create(
      Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider,
      Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<MyReviewsInteractor> myReviewsInteractorProvider) {
    return new MyReviewsPresenter_MembersInjector(
        storageProvider,
        errorHandlerProvider,
        apiProvider,
        dbStorageProvider,
        analyticsHelperProvider,
        myReviewsInteractorProvider);
  }

  @Override
  public void injectMembers(MyReviewsPresenter instance) {
    // The base-class fields are set before the presenter's own field.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // Every injectMembers call asks the provider again, so whether presenters share one interactor
    // depends on how its binding is scoped.
    injectMyReviewsInteractor(instance, myReviewsInteractorProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this injector sits in the
   * presenter's package.
   */
  public static void injectMyReviewsInteractor(
      MyReviewsPresenter instance, MyReviewsInteractor myReviewsInteractor) {
    instance.myReviewsInteractor = myReviewsInteractor;
  }
}
