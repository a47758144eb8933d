/*
 * Fills all thirteen injected fields of a FaqPresenter. Five are set through
 * BasePresenter_MembersInjector, four through BaseHelpPresenter_MembersInjector, and four are
 * declared in FaqPresenter itself. Each field has its own provider, so a type such as
 * AppServerSpecs appears three times and each copy is requested separately. The static setters at
 * the end assign FaqPresenter's own fields and are public, so other code can call them directly.
 */
package smarty.sale.smartysale.ui.account.help.faq;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.interactors.FaqInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.ui.account.help.BaseHelpPresenter_MembersInjector;
import smarty.sale.smartysale.ui.account.help.domain.HelpInteractor;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class FaqPresenter_MembersInjector implements MembersInjector<FaqPresenter> {
  /**
   * These unprefixed providers feed the fields set through BasePresenter_MembersInjector.
   */
  private final Provider<PrefStorage> storageProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<AppServerSpecs> apiProvider;

  private final Provider<DbStorage> dbStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * The help-prefixed providers feed the fields set through BaseHelpPresenter_MembersInjector.
   * They are separate from the unprefixed ones even where the type matches.
   */
  private final Provider<AppServerSpecs> helpApiProvider;

  private final Provider<DefaultErrorHandler> helpErrorHandlerProvider;

  private final Provider<HelpInteractor> helpInteractorProvider;

  private final Provider<PrefStorage> helpPrefStorageProvider;

  /**
   * The faq-prefixed providers feed FaqPresenter's own fields. HelpInteractor_Factory.get builds a
   * new instance on each call, so if both HelpInteractor providers come from it, the presenter
   * gets two separate interactors.
   */
  private final Provider<AppServerSpecs> faqApiProvider;

  private final Provider<DefaultErrorHandler> faqErrorHandlerProvider;

  private final Provider<HelpInteractor> faqHelpInteractorProvider;

  private final Provider<FaqInteractor> faqInteractorProvider;

  /**
   * Arguments are matched by position. Swapping two providers of the same type, such as two
   * AppServerSpecs, still compiles but fills the wrong field.
   */
  public FaqPresenter_MembersInjector(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider, Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> helpApiProvider, Provider<DefaultErrorHandler> helpErrorHandlerProvider,
      Provider<HelpInteractor> helpInteractorProvider, Provider<PrefStorage> helpPrefStorageProvider,
      Provider<AppServerSpecs> faqApiProvider, Provider<DefaultErrorHandler> faqErrorHandlerProvider,
      Provider<HelpInteractor> faqHelpInteractorProvider,
      Provider<FaqInteractor> faqInteractorProvider) {
    this.storageProvider = storageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.helpApiProvider = helpApiProvider;
    this.helpErrorHandlerProvider = helpErrorHandlerProvider;
    this.helpInteractorProvider = helpInteractorProvider;
    this.helpPrefStorageProvider = helpPrefStorageProvider;
    this.faqApiProvider = faqApiProvider;
    this.faqErrorHandlerProvider = faqErrorHandlerProvider;
    this.faqHelpInteractorProvider = faqHelpInteractorProvider;
    this.faqInteractorProvider = faqInteractorProvider;
  }

  public static MembersInjector<FaqPresenter> create(Provider<PrefStorage> storageProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider,
      Provider<DbStorage> dbStorageProvider, Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
      Provider<AppServerSpecs> helpApiProvider, Provider<DefaultErrorHandler> helpErrorHandlerProvider,
      Provider<HelpInteractor> helpInteractorProvider, Provider<PrefStorage> helpPrefStorageProvider,
      Provider<AppServerSpecs> faqApiProvider, Provider<DefaultErrorHandler> faqErrorHandlerProvider,
      Provider<HelpInteractor> faqHelpInteractorProvider,
      Provider<FaqInteractor> faqInteractorProvider) {
        return new FaqPresenter_MembersInjector(storageProvider, errorHandlerProvider, apiProvider, dbStorageProvider, analyticsHelperProvider, helpApiProvider, helpErrorHandlerProvider, helpInteractorProvider, helpPrefStorageProvider, faqApiProvider, faqErrorHandlerProvider, faqHelpInteractorProvider, faqInteractorProvider);
  }

  @Override
  public void injectMembers(FaqPresenter instance) {
    // Each line calls get once, so a provider that builds new objects gives every field its own
    // instance.
    BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    BaseHelpPresenter_MembersInjector.injectApi(instance, helpApiProvider.get());
    BaseHelpPresenter_MembersInjector.injectErrorHandler(instance, helpErrorHandlerProvider.get());
    BaseHelpPresenter_MembersInjector.injectHelpInteractor(instance, helpInteractorProvider.get());
    BaseHelpPresenter_MembersInjector.injectPrefStorage(instance, helpPrefStorageProvider.get());
    // These setters take the instance typed as FaqPresenter, so the assignments reach the fields
    // FaqPresenter declares rather than any same-named fields higher in the hierarchy.
    injectApi(instance, faqApiProvider.get());
    injectErrorHandler(instance, faqErrorHandlerProvider.get());
    injectHelpInteractor(instance, faqHelpInteractorProvider.get());
    injectFaqInteractor(instance, faqInteractorProvider.get());
  }

  public static void injectApi(FaqPresenter instance, AppServerSpecs api) {
    instance.api = api;
  }

  public static void injectErrorHandler(FaqPresenter instance, DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectHelpInteractor(FaqPresenter instance, HelpInteractor helpInteractor) {
    instance.helpInteractor = helpInteractor;
  }

  /**
   * This field must be set before init runs, because init calls loadFaq on it.
   */
  public static void injectFaqInteractor(FaqPresenter instance, FaqInteractor faqInteractor) {
    instance.faqInteractor = faqInteractor;
  }
}
