/*
 * Builds and holds the app's object graph with Dagger. The Builder collects five modules, and the
 * private constructor passes them to initialize, which wires the provider fields; most providers
 * are wrapped in DoubleCheck, so each yields one shared instance for the life of this component.
 * Each public inject method hands a presenter, activity, fragment, service, receiver or adapter to
 * a matching private inject method, which fills its fields through the MembersInjector helpers.
 * Shared objects come from the cached providers, while helpers and interactors come from private
 * methods that build a new object on every call. initialize runs inside the constructor, so every
 * provider is set before any inject or getContext call.
 */
package smarty.sale.smartysale.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.AppDatabase;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.db.DbStorageImpl;
import com.dalsalin.sale.smartysale.db.DbStorageImpl_Factory;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorageImpl;
import com.dalsalin.sale.smartysale.preferences.PrefStorageImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.MvpBasePresenter;
import smarty.sale.smartysale.MvpBasePresenter_MembersInjector;
import smarty.sale.smartysale.NavigationPresenter;
import smarty.sale.smartysale.di.modules.ContextModule;
import smarty.sale.smartysale.di.modules.ContextModule_ProvideContextFactory;
import smarty.sale.smartysale.di.modules.ContextModule_ProvideFirebaseAnalyticsFactory;
import smarty.sale.smartysale.di.modules.DatabaseModule;
import smarty.sale.smartysale.di.modules.DatabaseModule_ProvideAppDatabaseFactory;
import smarty.sale.smartysale.di.modules.DatabaseModule_ProvideDbStorageFactory;
import smarty.sale.smartysale.di.modules.NetworkErrorModule;
import smarty.sale.smartysale.di.modules.NetworkErrorModule_ProvideNetworkErrorHandlerFactory;
import smarty.sale.smartysale.di.modules.RestApiModule;
import smarty.sale.smartysale.di.modules.RestApiModule_ProvideRestApiFactory;
import smarty.sale.smartysale.di.modules.StorageModule;
import smarty.sale.smartysale.di.modules.StorageModule_ProvideStorageFactory;
import smarty.sale.smartysale.dialogs.addReview.AddReviewPresenter;
import smarty.sale.smartysale.dialogs.addReview.AddReviewPresenter_MembersInjector;
import smarty.sale.smartysale.dialogs.changeLogin.confirm.ChangeLoginConfirmPresenter;
import smarty.sale.smartysale.dialogs.changeLogin.confirm.ChangeLoginConfirmPresenter_MembersInjector;
import smarty.sale.smartysale.dialogs.changeLogin.enterCodeDialog.ChangeLoginEnterCodePresenter;
import smarty.sale.smartysale.dialogs.changeLogin.enterCodeDialog.ChangeLoginEnterCodePresenter_MembersInjector;
import smarty.sale.smartysale.dialogs.changeLogin.enterLoginDialog.ChangeLoginEnterLoginPresenter;
import smarty.sale.smartysale.dialogs.changeLogin.enterLoginDialog.ChangeLoginEnterLoginPresenter_MembersInjector;
import smarty.sale.smartysale.dialogs.changeLogin.sendCodeDialog.ChangeLoginSendCodePresenter;
import smarty.sale.smartysale.dialogs.changeLogin.sendCodeDialog.ChangeLoginSendCodePresenter_MembersInjector;
import smarty.sale.smartysale.dialogs.feedback.FeedbackPresenter;
import smarty.sale.smartysale.dialogs.feedback.FeedbackPresenter_MembersInjector;
import smarty.sale.smartysale.dialogs.feedbackRate.FeedbackRatePresenter;
import smarty.sale.smartysale.dialogs.feedbackRate.FeedbackRatePresenter_MembersInjector;
import smarty.sale.smartysale.dialogs.push.PushDialogPresenter;
import smarty.sale.smartysale.dialogs.push.PushDialogPresenter_MembersInjector;
import smarty.sale.smartysale.dialogs.requisites.confirm.ConfirmDialogPresenter;
import smarty.sale.smartysale.dialogs.requisites.confirm.ConfirmDialogPresenter_MembersInjector;
import smarty.sale.smartysale.dialogs.tellAboutYourself.TellAboutYourselfPresenter;
import smarty.sale.smartysale.dialogs.tellAboutYourself.TellAboutYourselfPresenter_MembersInjector;
import smarty.sale.smartysale.dialogs.ticket.CloseTicketPresenter;
import smarty.sale.smartysale.dialogs.ticket.CloseTicketPresenter_MembersInjector;
import smarty.sale.smartysale.dialogs.withdrawal.SelectAmountDialogPresenter;
import smarty.sale.smartysale.interactors.AppVersionInteractor;
import smarty.sale.smartysale.interactors.AppVersionInteractor_Factory;
import smarty.sale.smartysale.interactors.CouponInteractor;
import smarty.sale.smartysale.interactors.CouponInteractor_Factory;
import smarty.sale.smartysale.interactors.CouponInteractor_MembersInjector;
import smarty.sale.smartysale.interactors.FaqInteractor;
import smarty.sale.smartysale.interactors.FaqInteractor_Factory;
import smarty.sale.smartysale.interactors.FaqInteractor_MembersInjector;
import smarty.sale.smartysale.interactors.MetricaInteractor;
import smarty.sale.smartysale.interactors.MetricaInteractor_Factory;
import smarty.sale.smartysale.interactors.MetricaInteractor_MembersInjector;
import smarty.sale.smartysale.interactors.MyReviewsInteractor;
import smarty.sale.smartysale.interactors.MyReviewsInteractor_Factory;
import smarty.sale.smartysale.interactors.MyReviewsInteractor_MembersInjector;
import smarty.sale.smartysale.interactors.ProfileInteractor;
import smarty.sale.smartysale.interactors.ProfileInteractor_Factory;
import smarty.sale.smartysale.interactors.ProfileInteractor_MembersInjector;
import smarty.sale.smartysale.interactors.PromoCodesInteractor;
import smarty.sale.smartysale.interactors.PromoCodesInteractor_Factory;
import smarty.sale.smartysale.interactors.PromoCodesInteractor_MembersInjector;
import smarty.sale.smartysale.interactors.PushInteractor;
import smarty.sale.smartysale.interactors.PushInteractor_Factory;
import smarty.sale.smartysale.interactors.ReviewInteractor;
import smarty.sale.smartysale.interactors.ReviewInteractor_Factory;
import smarty.sale.smartysale.interactors.ReviewInteractor_MembersInjector;
import smarty.sale.smartysale.interactors.ShopInteractor;
import smarty.sale.smartysale.interactors.ShopInteractor_Factory;
import smarty.sale.smartysale.interactors.ShopInteractor_MembersInjector;
import smarty.sale.smartysale.interactors.SliderInteractor;
import smarty.sale.smartysale.interactors.SliderInteractor_Factory;
import smarty.sale.smartysale.interactors.SliderInteractor_MembersInjector;
import smarty.sale.smartysale.interactors.support.OrderRecoveryInteractor;
import smarty.sale.smartysale.interactors.support.TicketInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.push.PushFirebaseMessagingService;
import smarty.sale.smartysale.push.PushFirebaseMessagingService_MembersInjector;
import smarty.sale.smartysale.receivers.ReferrerReceiver;
import smarty.sale.smartysale.receivers.ReferrerReceiver_MembersInjector;
import smarty.sale.smartysale.ui.account.help.BaseHelpPresenter_MembersInjector;
import smarty.sale.smartysale.ui.account.help.HelpPresenter;
import smarty.sale.smartysale.ui.account.help.domain.HelpInteractor;
import smarty.sale.smartysale.ui.account.help.domain.HelpInteractor_Factory;
import smarty.sale.smartysale.ui.account.help.domain.HelpInteractor_MembersInjector;
import smarty.sale.smartysale.ui.account.help.faq.FaqPresenter;
import smarty.sale.smartysale.ui.account.help.faq.FaqPresenter_MembersInjector;
import smarty.sale.smartysale.ui.account.help.rules.RulesPresenter;
import smarty.sale.smartysale.ui.account.help.rules.RulesPresenter_MembersInjector;
import smarty.sale.smartysale.ui.account.help.whatIsSmartySale.WhatIsSmartySalePresenter;
import smarty.sale.smartysale.ui.account.help.whatIsSmartySale.WhatIsSmartySalePresenter_MembersInjector;
import smarty.sale.smartysale.ui.account.myReviews.MyReviewsPresenter;
import smarty.sale.smartysale.ui.account.myReviews.MyReviewsPresenter_MembersInjector;
import smarty.sale.smartysale.ui.account.notifications.SettingsPresenter;
import smarty.sale.smartysale.ui.account.notifications.SettingsPresenter_MembersInjector;
import smarty.sale.smartysale.ui.account.notifications.domain.NotificationsInteractor;
import smarty.sale.smartysale.ui.account.notifications.domain.NotificationsInteractor_Factory;
import smarty.sale.smartysale.ui.account.notifications.domain.NotificationsInteractor_MembersInjector;
import smarty.sale.smartysale.ui.account.orders.OrdersActivity;
import smarty.sale.smartysale.ui.account.orders.OrdersActivity_MembersInjector;
import smarty.sale.smartysale.ui.account.orders.OrdersEvents;
import smarty.sale.smartysale.ui.account.orders.OrdersEvents_Factory;
import smarty.sale.smartysale.ui.account.orders.OrdersFragment;
import smarty.sale.smartysale.ui.account.orders.OrdersFragment_MembersInjector;
import smarty.sale.smartysale.ui.account.orders.OrdersPresenter;
import smarty.sale.smartysale.ui.account.orders.OrdersPresenter_MembersInjector;
import smarty.sale.smartysale.ui.account.orders.domain.OrdersInteractor;
import smarty.sale.smartysale.ui.account.orders.domain.OrdersInteractor_Factory;
import smarty.sale.smartysale.ui.account.orders.domain.OrdersInteractor_MembersInjector;
import smarty.sale.smartysale.ui.account.orders.complain.OrdersComplainPresenter;
import smarty.sale.smartysale.ui.account.orders.complain.OrdersComplainPresenter_MembersInjector;
import smarty.sale.smartysale.ui.account.orders.where.recovery.OrderRecoveryPresenter;
import smarty.sale.smartysale.ui.account.orders.where.recovery.OrderRecoveryPresenter_MembersInjector;
import smarty.sale.smartysale.ui.account.orders.where.recovery.application.RecoveryApplicationPresenter;
import smarty.sale.smartysale.ui.account.orders.where.recovery.application.RecoveryApplicationPresenter_MembersInjector;
import smarty.sale.smartysale.ui.account.profile.ProfilePresenter;
import smarty.sale.smartysale.ui.account.profile.ProfilePresenter_MembersInjector;
import smarty.sale.smartysale.ui.account.promoCodes.PromoCodesPresenter;
import smarty.sale.smartysale.ui.account.promoCodes.PromoCodesPresenter_MembersInjector;
import smarty.sale.smartysale.ui.account.referral.ReferralPresenter;
import smarty.sale.smartysale.ui.account.referral.ReferralPresenter_MembersInjector;
import smarty.sale.smartysale.ui.account.referral.referralsList.ReferralsListPresenter;
import smarty.sale.smartysale.ui.account.referral.referralsList.ReferralsListPresenter_MembersInjector;
import smarty.sale.smartysale.ui.account.support.SupportPresenter;
import smarty.sale.smartysale.ui.account.support.SupportPresenter_MembersInjector;
import smarty.sale.smartysale.ui.account.support.ticket.create.TicketCreatePresenter;
import smarty.sale.smartysale.ui.account.support.ticket.create.TicketCreatePresenter_MembersInjector;
import smarty.sale.smartysale.ui.account.support.ticket.detail.TicketDetailPresenter;
import smarty.sale.smartysale.ui.account.support.ticket.detail.TicketDetailPresenter_MembersInjector;
import smarty.sale.smartysale.ui.account.withdrawal.WithdrawalPresenter;
import smarty.sale.smartysale.ui.account.withdrawal.WithdrawalPresenter_MembersInjector;
import smarty.sale.smartysale.ui.account.withdrawal.addRequisites.AddRequisitePresenter;
import smarty.sale.smartysale.ui.account.withdrawal.addRequisites.ApproveRequisitePresenter;
import smarty.sale.smartysale.ui.account.withdrawal.addRequisites.ApproveRequisitePresenter_MembersInjector;
import smarty.sale.smartysale.ui.account.withdrawal.payoutHistory.PayoutsHistoryPresenter;
import smarty.sale.smartysale.ui.account.withdrawal.payoutHistory.PayoutsHistoryPresenter_MembersInjector;
import smarty.sale.smartysale.ui.actions.ActionsPresenter;
import smarty.sale.smartysale.ui.actions.coupon.CouponPresenter;
import smarty.sale.smartysale.ui.actions.coupon.CouponPresenter_MembersInjector;
import smarty.sale.smartysale.ui.authorization.AuthorizationPresenter;
import smarty.sale.smartysale.ui.authorization.AuthorizationPresenter_MembersInjector;
import smarty.sale.smartysale.ui.authorization.restorePassword.RestorePasswordPresenter;
import smarty.sale.smartysale.ui.authorization.restorePassword.RestorePasswordPresenter_MembersInjector;
import smarty.sale.smartysale.ui.changePassword.ChangePasswordPresenter;
import smarty.sale.smartysale.ui.changePassword.ChangePasswordPresenter_MembersInjector;
import smarty.sale.smartysale.ui.confirmation.ConfirmPresenter;
import smarty.sale.smartysale.ui.dashboard.DashboardPresenter;
import smarty.sale.smartysale.ui.dashboard.DashboardPresenter_MembersInjector;
import smarty.sale.smartysale.ui.dashboard.DashboardShopsAdapter;
import smarty.sale.smartysale.ui.dashboard.DashboardShopsAdapter_MembersInjector;
import smarty.sale.smartysale.ui.dashboard.neww.CategoryPresenter;
import smarty.sale.smartysale.ui.dashboard.selection.ShopSelectionPresenter;
import smarty.sale.smartysale.ui.favorites.FavoritesPresenter;
import smarty.sale.smartysale.ui.favorites.FavoritesPresenter_MembersInjector;
import smarty.sale.smartysale.ui.intro.IntroPresenter;
import smarty.sale.smartysale.ui.intro.IntroPresenter_MembersInjector;
import smarty.sale.smartysale.ui.navigationDrawer.NavigationDrawerPresenter;
import smarty.sale.smartysale.ui.navigationDrawer.NavigationDrawerPresenter_MembersInjector;
import smarty.sale.smartysale.ui.push.PushPresenter;
import smarty.sale.smartysale.ui.push.PushPresenter_MembersInjector;
import smarty.sale.smartysale.ui.registration.login.RegisterBasePresenter;
import smarty.sale.smartysale.ui.registration.login.RegisterBasePresenter_MembersInjector;
import smarty.sale.smartysale.ui.reviews.ReviewsPresenter;
import smarty.sale.smartysale.ui.reviews.ReviewsPresenter_MembersInjector;
import smarty.sale.smartysale.ui.search.shop.ShopSearchPresenter;
import smarty.sale.smartysale.ui.search.shop.ShopSearchPresenter_MembersInjector;
import smarty.sale.smartysale.ui.shopCoupons.ShopCouponsPresenter;
import smarty.sale.smartysale.ui.shopCoupons.ShopCouponsPresenter_MembersInjector;
import smarty.sale.smartysale.ui.shopDetail.ShopDetailFragment;
import smarty.sale.smartysale.ui.shopDetail.ShopDetailFragment_MembersInjector;
import smarty.sale.smartysale.ui.shopDetail.ShopDetailPresenter;
import smarty.sale.smartysale.ui.shopDetail.ShopDetailPresenter_MembersInjector;
import smarty.sale.smartysale.ui.shops.AbstractShopPresenter_MembersInjector;
import smarty.sale.smartysale.ui.socialAuthorization.FacebookActivity;
import smarty.sale.smartysale.ui.socialAuthorization.FacebookActivity_MembersInjector;
import smarty.sale.smartysale.ui.socialAuthorization.SocialAuthorizationPresenter;
import smarty.sale.smartysale.ui.socialAuthorization.SocialAuthorizationPresenter_MembersInjector;
import smarty.sale.smartysale.ui.socialLoginSuccess.SocialLoginSuccessPresenter;
import smarty.sale.smartysale.ui.socialLoginSuccess.SocialLoginSuccessPresenter_MembersInjector;
import smarty.sale.smartysale.ui.splash.SplashPresenter;
import smarty.sale.smartysale.ui.splash.SplashPresenter_MembersInjector;
import smarty.sale.smartysale.ui.tip.TipPresenter;
import smarty.sale.smartysale.ui.tip.TipPresenter_MembersInjector;
import smarty.sale.smartysale.ui.web.WebShopFragment;
import smarty.sale.smartysale.ui.web.WebShopFragment_MembersInjector;
import smarty.sale.smartysale.ui.web.WebShopPresenter;
import smarty.sale.smartysale.ui.web.WebShopPresenter_MembersInjector;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;
import smarty.sale.smartysale.utils.Logouter;
import smarty.sale.smartysale.utils.shop.UpdateShopsService;
import smarty.sale.smartysale.utils.shop.UpdateShopsService_MembersInjector;

/**
 * Implements AppComponent. Instances come only from builder().build(). Every provider field below
 * is assigned once in initialize and then read without further null checks, so any new field must
 * also be assigned there before first use.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Assigned inside the nested expression that builds provideDbStorageProvider, not in a statement
   * of its own. DoubleCheck keeps one AppDatabase: logouter and injectReviewInteractor read it
   * directly, and DbStorageImpl's factory is given this same provider.
   */
  private Provider<AppDatabase> provideAppDatabaseProvider;

  /**
   * The shared PrefStorage, read by nearly every inject method. provideRestApiProvider,
   * appVersionInteractorProvider and pushInteractorProvider are all built on top of it, so
   * initialize assigns it before any of them.
   */
  private Provider<PrefStorage> provideStorageProvider;

  /**
   * Not wrapped in DoubleCheck, so each get would make a new PrefStorageImpl. It is reached only
   * as the input to StorageModule's factory, whose result is cached by provideStorageProvider, so
   * the module factory itself runs once.
   */
  private Provider<PrefStorageImpl> prefStorageImplProvider;

  /**
   * Like prefStorageImplProvider, this is left uncached. It is read only through DatabaseModule's
   * factory, whose output is cached by provideDbStorageProvider, so the DbStorage the app sees is
   * still a single object.
   */
  private Provider<DbStorageImpl> dbStorageImplProvider;

  /**
   * Assigned as a side effect deep inside the storage statement in initialize. It holds the one
   * Context from ContextModule, which getContext returns and which PrefStorageImpl, logouter and
   * several interactors also receive.
   */
  private Provider<Context> provideContextProvider;

  /**
   * A single DefaultErrorHandler from NetworkErrorModule. The same object is injected into every
   * presenter, interactor, activity and service here that takes an error handler, so any state it
   * keeps is shared app-wide.
   */
  private Provider<DefaultErrorHandler> provideNetworkErrorHandlerProvider;

  /**
   * One AppServerSpecs, built by RestApiModule from the shared PrefStorage. Because its factory
   * captures provideStorageProvider, that field has to be assigned first; otherwise the factory
   * would hold null.
   */
  private Provider<AppServerSpecs> provideRestApiProvider;

  /**
   * One DbStorage, produced by DatabaseModule from a DbStorageImpl that wraps the single
   * AppDatabase. Base presenters, MvpBasePresenter and most interactors all get this same
   * instance.
   */
  private Provider<DbStorage> provideDbStorageProvider;

  /**
   * One FirebaseAnalytics from ContextModule. fireBaseAnalyticsHelper wraps it in a new helper on
   * each call, so helper objects differ from screen to screen but all report through this one
   * instance.
   */
  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  /**
   * Has no inputs. Caching it means OrdersActivity and OrdersFragment, although injected by
   * separate calls, receive the same OrdersEvents object and can reach each other through it.
   */
  private Provider<OrdersEvents> ordersEventsProvider;

  /**
   * A cached AppVersionInteractor, built on its first get from the api, error handler and storage
   * providers. Only injectDashboardPresenter reads it, so it is created the first time a
   * DashboardPresenter is injected.
   */
  private Provider<AppVersionInteractor> appVersionInteractorProvider;

  /**
   * A cached PushInteractor built from the api and storage. PushFirebaseMessagingService,
   * PushPresenter and PushDialogPresenter all receive this same instance, so state held in it is
   * visible across them.
   */
  private Provider<PushInteractor> pushInteractorProvider;

  /**
   * Private, so only Builder.build creates a component, and only after it has checked the required
   * modules. All wiring happens in initialize, so the component is complete when this constructor
   * returns.
   */
  private DaggerAppComponent(
      RestApiModule restApiModuleParam,
      ContextModule contextModuleParam,
      NetworkErrorModule networkErrorModuleParam,
      StorageModule storageModuleParam,
      DatabaseModule databaseModuleParam) {

    // The component keeps no module fields; after this call it reaches the modules only through
    // the factories created from them in initialize.
    initialize(
        restApiModuleParam,
        contextModuleParam,
        networkErrorModuleParam,
        storageModuleParam,
        databaseModuleParam);
  }

  /**
   * Each call returns a new Builder. Every build() makes a new component with its own DoubleCheck
   * providers, so two components never share their singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new helper on every call around the one shared FirebaseAnalytics. Each BasePresenter
   * injection and injectMetricaInteractor calls it, so no two injected objects share a helper,
   * though they share the analytics instance beneath it.
   */
  private FireBaseAnalyticsHelper fireBaseAnalyticsHelper() {
    return new FireBaseAnalyticsHelper(provideFirebaseAnalyticsProvider.get());
  }

  /**
   * Builds a new Logouter through its constructor from storage, api, error handler, context and
   * database, in that positional order, which must match the constructor's parameters.
   * injectMvpBasePresenter and injectProfilePresenter each get their own.
   */
  private Logouter logouter() {
    return new Logouter(
        provideStorageProvider.get(),
        provideRestApiProvider.get(),
        provideNetworkErrorHandlerProvider.get(),
        provideContextProvider.get(),
        provideAppDatabaseProvider.get());
  }

  /**
   * newInstance creates a bare object, then injectPromoCodesInteractor fills its fields. Nothing
   * is cached here, so each shopInteractor() call and each direct caller (PromoCodesPresenter,
   * TipPresenter) gets a separate PromoCodesInteractor.
   */
  private PromoCodesInteractor promoCodesInteractor() {
    return injectPromoCodesInteractor(PromoCodesInteractor_Factory.newInstance());
  }

  /**
   * Builds a new ShopInteractor, which in turn builds its own PromoCodesInteractor. Many
   * presenters, ProfileInteractor, OrdersInteractor and UpdateShopsService call it, so one screen
   * may hold several distinct ShopInteractor objects over the same shared singletons.
   */
  private ShopInteractor shopInteractor() {
    return injectShopInteractor(ShopInteractor_Factory.newInstance());
  }

  /**
   * A new CouponInteractor per call, filled with the api, error handler and DbStorage. Only
   * injectCouponPresenter uses it.
   */
  private CouponInteractor couponInteractor() {
    return injectCouponInteractor(CouponInteractor_Factory.newInstance());
  }

  /**
   * A new ProfileInteractor per call; its injection builds a new ShopInteractor and through it a
   * new PromoCodesInteractor. Each call therefore creates a three-object tree on top of the shared
   * singletons.
   */
  private ProfileInteractor profileInteractor() {
    return injectProfileInteractor(ProfileInteractor_Factory.newInstance());
  }

  /**
   * A new SliderInteractor per call, with the api, DbStorage and PrefStorage. Only
   * injectDashboardPresenter uses it.
   */
  private SliderInteractor sliderInteractor() {
    return injectSliderInteractor(SliderInteractor_Factory.newInstance());
  }

  /**
   * A new ReviewInteractor per call, which gets both DbStorage and the raw AppDatabase. Only
   * injectAddReviewPresenter uses it.
   */
  private ReviewInteractor reviewInteractor() {
    return injectReviewInteractor(ReviewInteractor_Factory.newInstance());
  }

  /**
   * Built through its constructor rather than by field injection; the arguments are api, error
   * handler, PrefStorage and DbStorage in constructor order. Each call makes a new one, so the
   * navigation drawer, support and ticket presenters never share a TicketInteractor.
   */
  private TicketInteractor ticketInteractor() {
    return new TicketInteractor(
        provideRestApiProvider.get(),
        provideNetworkErrorHandlerProvider.get(),
        provideStorageProvider.get(),
        provideDbStorageProvider.get());
  }

  /**
   * A new NotificationsInteractor per call, filled with the api, storage and error handler. Only
   * injectSettingsPresenter uses it.
   */
  private NotificationsInteractor notificationsInteractor() {
    return injectNotificationsInteractor(NotificationsInteractor_Factory.newInstance());
  }

  /**
   * A new MetricaInteractor per call, which also gets its own FireBaseAnalyticsHelper. It is
   * called only from injectOrdersInteractor, so each OrdersInteractor owns one.
   */
  private MetricaInteractor metricaInteractor() {
    return injectMetricaInteractor(MetricaInteractor_Factory.newInstance());
  }

  /**
   * A new OrdersInteractor per call; its injection also builds a ShopInteractor and a
   * MetricaInteractor. OrdersPresenter and OrdersComplainPresenter therefore each hold separate
   * instances.
   */
  private OrdersInteractor ordersInteractor() {
    return injectOrdersInteractor(OrdersInteractor_Factory.newInstance());
  }

  /**
   * A new HelpInteractor per call, with the api, error handler and PrefStorage. HelpPresenter
   * calls it once per injection and FaqPresenter twice.
   */
  private HelpInteractor helpInteractor() {
    return injectHelpInteractor(HelpInteractor_Factory.newInstance());
  }

  /**
   * A new MyReviewsInteractor per call; only injectMyReviewsPresenter uses it.
   */
  private MyReviewsInteractor myReviewsInteractor() {
    return injectMyReviewsInteractor(MyReviewsInteractor_Factory.newInstance());
  }

  /**
   * A new FaqInteractor per call, with the api, DbStorage, storage and error handler. FaqPresenter
   * and RulesPresenter each get their own.
   */
  private FaqInteractor faqInteractor() {
    return injectFaqInteractor(FaqInteractor_Factory.newInstance());
  }

  /**
   * Constructor-built with the same four arguments in the same order as ticketInteractor.
   * OrderRecoveryPresenter and RecoveryApplicationPresenter each receive a separate instance.
   */
  private OrderRecoveryInteractor orderRecoveryInteractor() {
    return new OrderRecoveryInteractor(
        provideRestApiProvider.get(),
        provideNetworkErrorHandlerProvider.get(),
        provideStorageProvider.get(),
        provideDbStorageProvider.get());
  }

  /**
   * Assigns every provider field in dependency order. A provider handed to a factory must already
   * be assigned, or the factory would capture null and fail on its first get. For example,
   * provideRestApiProvider takes provideStorageProvider, so the storage statement runs first;
   * appVersionInteractorProvider and pushInteractorProvider come last because they take the api,
   * error handler and storage.
   */
  private void initialize(
      final RestApiModule restApiModuleParam,
      final ContextModule contextModuleParam,
      final NetworkErrorModule networkErrorModuleParam,
      final StorageModule storageModuleParam,
      final DatabaseModule databaseModuleParam) {

    // Builds the storage chain inside out. The Context provider is created and cached first,
    // PrefStorageImpl's factory takes it, StorageModule's factory takes that, and DoubleCheck
    // caches the final PrefStorage. The assignments inside the expression set
    // provideContextProvider and prefStorageImplProvider as side effects, so both are ready once
    // this statement ends.
    this.provideStorageProvider =
        DoubleCheck.provider(
            StorageModule_ProvideStorageFactory.create(
                storageModuleParam,
                prefStorageImplProvider =
                    PrefStorageImpl_Factory.create(
                        provideContextProvider =
                            DoubleCheck.provider(
                                ContextModule_ProvideContextFactory.create(
                                    contextModuleParam)))));

    // Depends only on its module. It has to come before appVersionInteractorProvider, which
    // captures this field.
    this.provideNetworkErrorHandlerProvider =
        DoubleCheck.provider(
            NetworkErrorModule_ProvideNetworkErrorHandlerFactory.create(
                networkErrorModuleParam));

    // Captures the storage provider assigned above. Nothing is built yet: the first get creates
    // the AppServerSpecs and, through it, the PrefStorage if that does not exist yet.
    this.provideRestApiProvider =
        DoubleCheck.provider(
            RestApiModule_ProvideRestApiFactory.create(restApiModuleParam, provideStorageProvider));

    // Uses the same inside-out pattern as storage. AppDatabase is cached first, DbStorageImpl's
    // uncached factory wraps it, DatabaseModule turns that into a DbStorage, and DoubleCheck
    // caches the result. databaseModuleParam is passed twice, for the database and for the
    // DbStorage.
    this.provideDbStorageProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideDbStorageFactory.create(
                databaseModuleParam,
                dbStorageImplProvider =
                    DbStorageImpl_Factory.create(
                        provideAppDatabaseProvider =
                            DoubleCheck.provider(
                                DatabaseModule_ProvideAppDatabaseFactory.create(
                                    databaseModuleParam)))));

    // FirebaseAnalytics is produced from ContextModule on its own, without going through
    // provideContextProvider. fireBaseAnalyticsHelper reads this field later, so it only has to be
    // set before the first injection.
    this.provideFirebaseAnalyticsProvider =
        DoubleCheck.provider(
            ContextModule_ProvideFirebaseAnalyticsFactory.create(contextModuleParam));

    // Has no inputs, so its position is free. DoubleCheck is what makes the activity and fragment
    // share one OrdersEvents.
    this.ordersEventsProvider = DoubleCheck.provider(OrdersEvents_Factory.create());

    // Receives providers rather than instances, so nothing is built until the first get. It must
    // follow the api, error handler and storage statements it captures.
    this.appVersionInteractorProvider =
        DoubleCheck.provider(
            AppVersionInteractor_Factory.create(
                provideRestApiProvider, provideNetworkErrorHandlerProvider, provideStorageProvider));

    // Like appVersionInteractorProvider, this takes providers and must follow the api and storage
    // statements. Once built, the PushInteractor lives as long as the component.
    this.pushInteractorProvider =
        DoubleCheck.provider(
            PushInteractor_Factory.create(provideRestApiProvider, provideStorageProvider));
  }

  @Override
  public Context getContext() {
    // Returns the cached Context. If nothing has read it yet, this first call makes ContextModule
    // produce it.
    return provideContextProvider.get();
  }

  /**
   * Each public inject overload just delegates to the private method for the same type. Java picks
   * the overload from the argument's declared type, so an object passed through an
   * MvpBasePresenter reference gets only the fields set in injectMvpBasePresenter.
   */
  @Override
  public void inject(MvpBasePresenter mvpBasePresenter) {
    injectMvpBasePresenter(mvpBasePresenter);
  }

  @Override
  public void inject(RegisterBasePresenter registerBasePresenter) {
    injectRegisterBasePresenter(registerBasePresenter);
  }

  @Override
  public void inject(AuthorizationPresenter authorizationPresenter) {
    injectAuthorizationPresenter(authorizationPresenter);
  }

  @Override
  public void inject(RestorePasswordPresenter restorePasswordPresenter) {
    injectRestorePasswordPresenter(restorePasswordPresenter);
  }

  @Override
  public void inject(SplashPresenter splashPresenter) {
    injectSplashPresenter(splashPresenter);
  }

  @Override
  public void inject(SocialAuthorizationPresenter socialAuthorizationPresenter) {
    injectSocialAuthorizationPresenter(socialAuthorizationPresenter);
  }

  @Override
  public void inject(ConfirmPresenter confirmPresenter) {
    injectConfirmPresenter(confirmPresenter);
  }

  @Override
  public void inject(SocialLoginSuccessPresenter socialLoginSuccessPresenter) {
    injectSocialLoginSuccessPresenter(socialLoginSuccessPresenter);
  }

  @Override
  public void inject(IntroPresenter introPresenter) {
    injectIntroPresenter(introPresenter);
  }

  @Override
  public void inject(FacebookActivity facebookActivity) {
    injectFacebookActivity(facebookActivity);
  }

  /**
   * OrdersActivity and OrdersFragment are filled by separate calls, yet both receive the one
   * cached OrdersEvents.
   */
  @Override
  public void inject(OrdersActivity ordersActivity) {
    injectOrdersActivity(ordersActivity);
  }

  @Override
  public void inject(ChangePasswordPresenter changePasswordPresenter) {
    injectChangePasswordPresenter(changePasswordPresenter);
  }

  @Override
  public void inject(CouponPresenter couponPresenter) {
    injectCouponPresenter(couponPresenter);
  }

  @Override
  public void inject(WebShopFragment webShopFragment) {
    injectWebShopFragment(webShopFragment);
  }

  @Override
  public void inject(WebShopPresenter webShopPresenter) {
    injectWebShopPresenter(webShopPresenter);
  }

  @Override
  public void inject(DashboardPresenter dashboardPresenter) {
    injectDashboardPresenter(dashboardPresenter);
  }

  @Override
  public void inject(ShopSearchPresenter shopSearchPresenter) {
    injectShopSearchPresenter(shopSearchPresenter);
  }

  @Override
  public void inject(TellAboutYourselfPresenter tellAboutYourselfPresenter) {
    injectTellAboutYourselfPresenter(tellAboutYourselfPresenter);
  }

  @Override
  public void inject(ShopDetailFragment shopDetailFragment) {
    injectShopDetailFragment(shopDetailFragment);
  }

  @Override
  public void inject(ShopDetailPresenter shopDetailPresenter) {
    injectShopDetailPresenter(shopDetailPresenter);
  }

  @Override
  public void inject(ReviewsPresenter reviewsPresenter) {
    injectReviewsPresenter(reviewsPresenter);
  }

  @Override
  public void inject(AddReviewPresenter addReviewPresenter) {
    injectAddReviewPresenter(addReviewPresenter);
  }

  @Override
  public void inject(ShopCouponsPresenter shopCouponsPresenter) {
    injectShopCouponsPresenter(shopCouponsPresenter);
  }

  @Override
  public void inject(NavigationDrawerPresenter navigationDrawerPresenter) {
    injectNavigationDrawerPresenter(navigationDrawerPresenter);
  }

  @Override
  public void inject(SettingsPresenter settingsPresenter) {
    injectSettingsPresenter(settingsPresenter);
  }

  @Override
  public void inject(OrdersPresenter ordersPresenter) {
    injectOrdersPresenter(ordersPresenter);
  }

  @Override
  public void inject(FavoritesPresenter favoritesPresenter) {
    injectFavoritesPresenter(favoritesPresenter);
  }

  @Override
  public void inject(ProfilePresenter profilePresenter) {
    injectProfilePresenter(profilePresenter);
  }

  @Override
  public void inject(NavigationPresenter presenter) {
    injectNavigationPresenter(presenter);
  }

  @Override
  public void inject(HelpPresenter helpPresenter) {
    injectHelpPresenter(helpPresenter);
  }

  @Override
  public void inject(WithdrawalPresenter withdrawalPresenter) {
    injectWithdrawalPresenter(withdrawalPresenter);
  }

  @Override
  public void inject(SelectAmountDialogPresenter selectAmountDialogPresenter) {
    injectSelectAmountDialogPresenter(selectAmountDialogPresenter);
  }

  @Override
  public void inject(ChangeLoginSendCodePresenter changeLoginSendCodePresenter) {
    injectChangeLoginSendCodePresenter(changeLoginSendCodePresenter);
  }

  @Override
  public void inject(ChangeLoginEnterCodePresenter changeLoginEnterCodePresenter) {
    injectChangeLoginEnterCodePresenter(changeLoginEnterCodePresenter);
  }

  @Override
  public void inject(ChangeLoginEnterLoginPresenter changeLoginEnterLoginPresenter) {
    injectChangeLoginEnterLoginPresenter(changeLoginEnterLoginPresenter);
  }

  @Override
  public void inject(ChangeLoginConfirmPresenter changeLoginConfirmPresenter) {
    injectChangeLoginConfirmPresenter(changeLoginConfirmPresenter);
  }

  @Override
  public void inject(MyReviewsPresenter myReviewsPresenter) {
    injectMyReviewsPresenter(myReviewsPresenter);
  }

  @Override
  public void inject(AddRequisitePresenter addRequisitePresenter) {
    injectAddRequisitePresenter(addRequisitePresenter);
  }

  @Override
  public void inject(ApproveRequisitePresenter approveRequisitePresenter) {
    injectApproveRequisitePresenter(approveRequisitePresenter);
  }

  @Override
  public void inject(ConfirmDialogPresenter confirmDialogPresenter) {
    injectConfirmDialogPresenter(confirmDialogPresenter);
  }

  @Override
  public void inject(FaqPresenter faqPresenter) {
    injectFaqPresenter(faqPresenter);
  }

  @Override
  public void inject(FeedbackPresenter feedbackPresenter) {
    injectFeedbackPresenter(feedbackPresenter);
  }

  @Override
  public void inject(PromoCodesPresenter promoCodesPresenter) {
    injectPromoCodesPresenter(promoCodesPresenter);
  }

  @Override
  public void inject(RulesPresenter rulesPresenter) {
    injectRulesPresenter(rulesPresenter);
  }

  @Override
  public void inject(ReferralPresenter referralPresenter) {
    injectReferralPresenter(referralPresenter);
  }

  @Override
  public void inject(WhatIsSmartySalePresenter whatIsSmartySalePresenter) {
    injectWhatIsSmartySalePresenter(whatIsSmartySalePresenter);
  }

  @Override
  public void inject(PayoutsHistoryPresenter payoutsHistoryPresenter) {
    injectPayoutsHistoryPresenter(payoutsHistoryPresenter);
  }

  @Override
  public void inject(ReferrerReceiver referrerReceiver) {
    injectReferrerReceiver(referrerReceiver);
  }

  @Override
  public void inject(DashboardShopsAdapter dashboardShopsAdapter) {
    injectDashboardShopsAdapter(dashboardShopsAdapter);
  }

  @Override
  public void inject(FeedbackRatePresenter feedbackRatePresenter) {
    injectFeedbackRatePresenter(feedbackRatePresenter);
  }

  @Override
  public void inject(UpdateShopsService updateShopsService) {
    injectUpdateShopsService(updateShopsService);
  }

  @Override
  public void inject(ReferralsListPresenter referralsListPresenter) {
    injectReferralsListPresenter(referralsListPresenter);
  }

  @Override
  public void inject(ActionsPresenter actionsPresenter) {
    injectActionsPresenter(actionsPresenter);
  }

  @Override
  public void inject(PushFirebaseMessagingService pushFirebaseMessagingService) {
    injectPushFirebaseMessagingService(pushFirebaseMessagingService);
  }

  @Override
  public void inject(PushPresenter pushPresenter) {
    injectPushPresenter(pushPresenter);
  }

  @Override
  public void inject(PushDialogPresenter pushDialogPresenter) {
    injectPushDialogPresenter(pushDialogPresenter);
  }

  @Override
  public void inject(SupportPresenter supportPresenter) {
    injectSupportPresenter(supportPresenter);
  }

  @Override
  public void inject(CloseTicketPresenter closeTicketPresenter) {
    injectCloseTicketPresenter(closeTicketPresenter);
  }

  @Override
  public void inject(TicketCreatePresenter ticketCreatePresenter) {
    injectTicketCreatePresenter(ticketCreatePresenter);
  }

  @Override
  public void inject(TicketDetailPresenter ticketDetailPresenter) {
    injectTicketDetailPresenter(ticketDetailPresenter);
  }

  @Override
  public void inject(OrderRecoveryPresenter orderRecoveryPresenter) {
    injectOrderRecoveryPresenter(orderRecoveryPresenter);
  }

  @Override
  public void inject(OrdersComplainPresenter ordersComplainPresenter) {
    injectOrdersComplainPresenter(ordersComplainPresenter);
  }

  @Override
  public void inject(RecoveryApplicationPresenter recoveryApplicationPresenter) {
    injectRecoveryApplicationPresenter(recoveryApplicationPresenter);
  }

  @Override
  public void inject(TipPresenter tipPresenter) {
    injectTipPresenter(tipPresenter);
  }

  @Override
  public void inject(CategoryPresenter categoryPresenter) {
    injectCategoryPresenter(categoryPresenter);
  }

  @Override
  public void inject(ShopSelectionPresenter shopSelectionPresenter) {
    injectShopSelectionPresenter(shopSelectionPresenter);
  }

  /**
   * The fragment receives the same cached OrdersEvents that inject(OrdersActivity) handed to the
   * activity.
   */
  @Override
  public void inject(OrdersFragment ordersFragment) {
    injectOrdersFragment(ordersFragment);
  }

  /**
   * Fills the five BasePresenter fields first, then the MvpBasePresenter ones. DbStorage is set
   * twice, once per class level, with the same cached object, so the two fields always agree. The
   * Logouter is built new for each presenter.
   */
  private MvpBasePresenter injectMvpBasePresenter(MvpBasePresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    MvpBasePresenter_MembersInjector.injectLogouter(instance, logouter());
    MvpBasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    return instance;
  }

  /**
   * After the base fields, the subclass receives the api, PrefStorage and error handler again
   * through its own injector. Both levels get identical cached instances, so the values match
   * whichever field the code reads.
   */
  private RegisterBasePresenter injectRegisterBasePresenter(RegisterBasePresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    RegisterBasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    RegisterBasePresenter_MembersInjector.injectPrefStorage(instance, provideStorageProvider.get());
    RegisterBasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Same pattern as injectRegisterBasePresenter. The api, error handler and storage are repeated
   * at the subclass level with the same singletons the base fields hold.
   */
  private AuthorizationPresenter injectAuthorizationPresenter(AuthorizationPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    AuthorizationPresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    AuthorizationPresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    AuthorizationPresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    return instance;
  }

  /**
   * Base fields, then the api and error handler for the subclass. No storage is set at this level,
   * so the presenter's only PrefStorage is the base one.
   */
  private RestorePasswordPresenter injectRestorePasswordPresenter(
      RestorePasswordPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    RestorePasswordPresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    RestorePasswordPresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Sets the api, DbStorage, PrefStorage, error handler and Context. It takes no other interactor,
   * so the object tree under shopInteractor stops here.
   */
  private PromoCodesInteractor injectPromoCodesInteractor(PromoCodesInteractor instance) {
    PromoCodesInteractor_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    PromoCodesInteractor_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    PromoCodesInteractor_MembersInjector.injectPrefStorage(instance, provideStorageProvider.get());
    PromoCodesInteractor_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    PromoCodesInteractor_MembersInjector.injectContext(instance, provideContextProvider.get());
    return instance;
  }

  /**
   * Calls promoCodesInteractor() between the storage and error handler fields, creating a new
   * PromoCodesInteractor for each ShopInteractor. All other fields are the cached singletons.
   */
  private ShopInteractor injectShopInteractor(ShopInteractor instance) {
    ShopInteractor_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    ShopInteractor_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    ShopInteractor_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    ShopInteractor_MembersInjector.injectPromoCodeInteractor(instance, promoCodesInteractor());
    ShopInteractor_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    ShopInteractor_MembersInjector.injectContext(instance, provideContextProvider.get());
    return instance;
  }

  /**
   * Base fields, then PrefStorage and a new ShopInteractor, which brings its own
   * PromoCodesInteractor. Each splash injection therefore adds two interactor objects.
   */
  private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    SplashPresenter_MembersInjector.injectPrefStorage(instance, provideStorageProvider.get());
    SplashPresenter_MembersInjector.injectShopInteractor(instance, shopInteractor());
    return instance;
  }

  /**
   * Base fields, plus the storage again at the subclass level; both fields hold the one
   * PrefStorage.
   */
  private SocialAuthorizationPresenter injectSocialAuthorizationPresenter(
      SocialAuthorizationPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    SocialAuthorizationPresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    return instance;
  }

  /**
   * Only the five BasePresenter fields are set; the api, storage, DbStorage and error handler are
   * the shared singletons, and the helper is new.
   */
  private ConfirmPresenter injectConfirmPresenter(ConfirmPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    return instance;
  }

  /**
   * Base fields, then storage and the cached Context from ContextModule at the subclass level.
   */
  private SocialLoginSuccessPresenter injectSocialLoginSuccessPresenter(
      SocialLoginSuccessPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    SocialLoginSuccessPresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    SocialLoginSuccessPresenter_MembersInjector.injectContext(instance, provideContextProvider.get());
    return instance;
  }

  /**
   * Unlike most presenters, this one receives no BasePresenter fields. Only the api, storage and
   * error handler are set through IntroPresenter's own injector.
   */
  private IntroPresenter injectIntroPresenter(IntroPresenter instance) {
    IntroPresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    IntroPresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    IntroPresenter_MembersInjector.injectHandler(instance, provideNetworkErrorHandlerProvider.get());
    return instance;
  }

  /**
   * The activity receives three shared objects: the api, the error handler and PrefStorage. It
   * gets no analytics helper or DbStorage here.
   */
  private FacebookActivity injectFacebookActivity(FacebookActivity instance) {
    FacebookActivity_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    FacebookActivity_MembersInjector.injectDefaultErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    FacebookActivity_MembersInjector.injectPrefStorage(instance, provideStorageProvider.get());
    return instance;
  }

  /**
   * Sets storage and the cached OrdersEvents; injectOrdersFragment passes this same OrdersEvents
   * object to the fragment.
   */
  private OrdersActivity injectOrdersActivity(OrdersActivity instance) {
    OrdersActivity_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    OrdersActivity_MembersInjector.injectOrdersEvents(instance, ordersEventsProvider.get());
    return instance;
  }

  /**
   * Base fields, then the api, error handler and storage at the subclass level, all of them the
   * same singletons.
   */
  private ChangePasswordPresenter injectChangePasswordPresenter(ChangePasswordPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    ChangePasswordPresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    ChangePasswordPresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    ChangePasswordPresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    return instance;
  }

  /**
   * Sets the api, error handler and DbStorage; it gets no PrefStorage and no Context.
   */
  private CouponInteractor injectCouponInteractor(CouponInteractor instance) {
    CouponInteractor_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    CouponInteractor_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    CouponInteractor_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    return instance;
  }

  /**
   * Base fields, then a new CouponInteractor and the storage. Each CouponPresenter owns its
   * interactor.
   */
  private CouponPresenter injectCouponPresenter(CouponPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    CouponPresenter_MembersInjector.injectCouponInteractor(instance, couponInteractor());
    CouponPresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    return instance;
  }

  /**
   * Sets only PrefStorage on the fragment.
   */
  private WebShopFragment injectWebShopFragment(WebShopFragment instance) {
    WebShopFragment_MembersInjector.injectPrefStorage(instance, provideStorageProvider.get());
    return instance;
  }

  /**
   * Base fields, then the api and error handler again for the subclass.
   */
  private WebShopPresenter injectWebShopPresenter(WebShopPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    WebShopPresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    WebShopPresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Builds a new ShopInteractor partway through the field list. Each profileInteractor() call
   * therefore yields ProfileInteractor, then ShopInteractor, then PromoCodesInteractor.
   */
  private ProfileInteractor injectProfileInteractor(ProfileInteractor instance) {
    ProfileInteractor_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    ProfileInteractor_MembersInjector.injectPrefStorage(instance, provideStorageProvider.get());
    ProfileInteractor_MembersInjector.injectShopInteractor(instance, shopInteractor());
    ProfileInteractor_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Sets the api, DbStorage and PrefStorage; no error handler is given to this interactor.
   */
  private SliderInteractor injectSliderInteractor(SliderInteractor instance) {
    SliderInteractor_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    SliderInteractor_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    SliderInteractor_MembersInjector.injectPrefStorage(instance, provideStorageProvider.get());
    return instance;
  }

  /**
   * Fills three levels: BasePresenter, AbstractShopPresenter, then DashboardPresenter.
   * shopInteractor() runs twice, so the AbstractShopPresenter and DashboardPresenter fields hold
   * different objects, and profileInteractor() adds a third. Worked count for one injection: 3
   * ShopInteractor, 3 PromoCodesInteractor, 1 ProfileInteractor, 1 SliderInteractor and 1 helper,
   * while the AppVersionInteractor is the cached one.
   */
  private DashboardPresenter injectDashboardPresenter(DashboardPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    AbstractShopPresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    AbstractShopPresenter_MembersInjector.injectShopInteractor(instance, shopInteractor());
    DashboardPresenter_MembersInjector.injectShopInteractor(instance, shopInteractor());
    DashboardPresenter_MembersInjector.injectProfileInteractor(instance, profileInteractor());
    DashboardPresenter_MembersInjector.injectSliderInteractor(instance, sliderInteractor());
    DashboardPresenter_MembersInjector.injectVersionInteractor(
        instance, appVersionInteractorProvider.get());
    return instance;
  }

  /**
   * Base fields, then AbstractShopPresenter fields with a new ShopInteractor. Its own
   * injectStorage receives the DbStorage, not the PrefStorage that storage fields of other classes
   * here receive.
   */
  private ShopSearchPresenter injectShopSearchPresenter(ShopSearchPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    AbstractShopPresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    AbstractShopPresenter_MembersInjector.injectShopInteractor(instance, shopInteractor());
    ShopSearchPresenter_MembersInjector.injectStorage(instance, provideDbStorageProvider.get());
    return instance;
  }

  /**
   * Sets no BasePresenter fields; only the api, error handler and PrefStorage are set, through
   * this presenter's injector.
   */
  private TellAboutYourselfPresenter injectTellAboutYourselfPresenter(
      TellAboutYourselfPresenter instance) {
    TellAboutYourselfPresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    TellAboutYourselfPresenter_MembersInjector.injectErrorHandler(
        instance, provideNetworkErrorHandlerProvider.get());
    TellAboutYourselfPresenter_MembersInjector.injectPrefStorage(instance, provideStorageProvider.get());
    return instance;
  }

  /**
   * Sets only PrefStorage on the fragment.
   */
  private ShopDetailFragment injectShopDetailFragment(ShopDetailFragment instance) {
    ShopDetailFragment_MembersInjector.injectPrefStorage(instance, provideStorageProvider.get());
    return instance;
  }

  /**
   * Base fields, then the api, error handler, a new ShopInteractor and the storage. The
   * ShopInteractor brings its own PromoCodesInteractor.
   */
  private ShopDetailPresenter injectShopDetailPresenter(ShopDetailPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    ShopDetailPresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    ShopDetailPresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    ShopDetailPresenter_MembersInjector.injectShopInteractor(instance, shopInteractor());
    ShopDetailPresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    return instance;
  }

  /**
   * Base fields, then the api, error handler and storage at the subclass level; no interactor is
   * given.
   */
  private ReviewsPresenter injectReviewsPresenter(ReviewsPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    ReviewsPresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    ReviewsPresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    ReviewsPresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    return instance;
  }

  /**
   * Gets DbStorage and also the raw AppDatabase. That database is the same cached one that backs
   * DbStorage through DbStorageImpl, so both views reach the same data.
   */
  private ReviewInteractor injectReviewInteractor(ReviewInteractor instance) {
    ReviewInteractor_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    ReviewInteractor_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    ReviewInteractor_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    ReviewInteractor_MembersInjector.injectDb(instance, provideAppDatabaseProvider.get());
    return instance;
  }

  /**
   * Base fields, then the api, error handler and a new ReviewInteractor owned by this presenter.
   */
  private AddReviewPresenter injectAddReviewPresenter(AddReviewPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    AddReviewPresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    AddReviewPresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    AddReviewPresenter_MembersInjector.injectReviewInteractor(instance, reviewInteractor());
    return instance;
  }

  /**
   * Base fields plus the storage again at the subclass level.
   */
  private ShopCouponsPresenter injectShopCouponsPresenter(ShopCouponsPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    ShopCouponsPresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    return instance;
  }

  /**
   * Base fields, then the api, a new ProfileInteractor (with its nested ShopInteractor and
   * PromoCodesInteractor), PrefStorage and a constructor-built TicketInteractor. One drawer
   * injection adds four interactor objects.
   */
  private NavigationDrawerPresenter injectNavigationDrawerPresenter(
      NavigationDrawerPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    NavigationDrawerPresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    NavigationDrawerPresenter_MembersInjector.injectProfileInteractor(instance, profileInteractor());
    NavigationDrawerPresenter_MembersInjector.injectPrefStorage(instance, provideStorageProvider.get());
    NavigationDrawerPresenter_MembersInjector.injectTicketInteractor(instance, ticketInteractor());
    return instance;
  }

  /**
   * Sets the api, storage and error handler; it gets no DbStorage.
   */
  private NotificationsInteractor injectNotificationsInteractor(
      NotificationsInteractor instance) {
    NotificationsInteractor_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    NotificationsInteractor_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    NotificationsInteractor_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Base fields plus a new NotificationsInteractor owned by this presenter.
   */
  private SettingsPresenter injectSettingsPresenter(SettingsPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    SettingsPresenter_MembersInjector.injectInteractor(instance, notificationsInteractor());
    return instance;
  }

  /**
   * Sets Context first, then the api, error handler, DbStorage and a new FireBaseAnalyticsHelper
   * wrapping the shared FirebaseAnalytics.
   */
  private MetricaInteractor injectMetricaInteractor(MetricaInteractor instance) {
    MetricaInteractor_MembersInjector.injectContext(instance, provideContextProvider.get());
    MetricaInteractor_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    MetricaInteractor_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    MetricaInteractor_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    MetricaInteractor_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    return instance;
  }

  /**
   * Builds a ShopInteractor and a MetricaInteractor as part of this injection. Each
   * ordersInteractor() call adds one ShopInteractor, one PromoCodesInteractor, one
   * MetricaInteractor and one helper.
   */
  private OrdersInteractor injectOrdersInteractor(OrdersInteractor instance) {
    OrdersInteractor_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    OrdersInteractor_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    OrdersInteractor_MembersInjector.injectPrefStorage(instance, provideStorageProvider.get());
    OrdersInteractor_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    OrdersInteractor_MembersInjector.injectShopInteractor(instance, shopInteractor());
    OrdersInteractor_MembersInjector.injectMetricaInteractor(instance, metricaInteractor());
    return instance;
  }

  /**
   * Base fields, a new OrdersInteractor, then another new ShopInteractor. This second
   * ShopInteractor is a different object from the one inside the OrdersInteractor.
   */
  private OrdersPresenter injectOrdersPresenter(OrdersPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    OrdersPresenter_MembersInjector.injectInteractor(instance, ordersInteractor());
    OrdersPresenter_MembersInjector.injectShopInteractor(instance, shopInteractor());
    return instance;
  }

  /**
   * Base fields, a new ShopInteractor, then the error handler again at the subclass level.
   */
  private FavoritesPresenter injectFavoritesPresenter(FavoritesPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    FavoritesPresenter_MembersInjector.injectShopInteractor(instance, shopInteractor());
    FavoritesPresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Base fields, the api, a new ProfileInteractor with its nested interactors, and a new Logouter.
   */
  private ProfilePresenter injectProfilePresenter(ProfilePresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    ProfilePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    ProfilePresenter_MembersInjector.injectProfileInteractor(instance, profileInteractor());
    ProfilePresenter_MembersInjector.injectLogouter(instance, logouter());
    return instance;
  }

  /**
   * Sets only the five BasePresenter fields.
   */
  private NavigationPresenter injectNavigationPresenter(NavigationPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    return instance;
  }

  /**
   * Sets the api, error handler and PrefStorage.
   */
  private HelpInteractor injectHelpInteractor(HelpInteractor instance) {
    HelpInteractor_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    HelpInteractor_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    HelpInteractor_MembersInjector.injectPrefStorage(instance, provideStorageProvider.get());
    return instance;
  }

  /**
   * Base fields, then the BaseHelpPresenter level: the api, error handler, a new HelpInteractor
   * and PrefStorage.
   */
  private HelpPresenter injectHelpPresenter(HelpPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    BaseHelpPresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BaseHelpPresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BaseHelpPresenter_MembersInjector.injectHelpInteractor(instance, helpInteractor());
    BaseHelpPresenter_MembersInjector.injectPrefStorage(instance, provideStorageProvider.get());
    return instance;
  }

  /**
   * Base fields, then the api, error handler and storage repeated for the subclass.
   */
  private WithdrawalPresenter injectWithdrawalPresenter(WithdrawalPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    WithdrawalPresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    WithdrawalPresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    WithdrawalPresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    return instance;
  }

  /**
   * Sets only the BasePresenter fields.
   */
  private SelectAmountDialogPresenter injectSelectAmountDialogPresenter(
      SelectAmountDialogPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    return instance;
  }

  /**
   * Base fields, then the api, error handler and PrefStorage at the subclass level.
   */
  private ChangeLoginSendCodePresenter injectChangeLoginSendCodePresenter(
      ChangeLoginSendCodePresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    ChangeLoginSendCodePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    ChangeLoginSendCodePresenter_MembersInjector.injectErrorHandler(
        instance, provideNetworkErrorHandlerProvider.get());
    ChangeLoginSendCodePresenter_MembersInjector.injectPrefStorage(instance, provideStorageProvider.get());
    return instance;
  }

  /**
   * Same set as injectChangeLoginSendCodePresenter: base fields, then the api, error handler and
   * PrefStorage.
   */
  private ChangeLoginEnterCodePresenter injectChangeLoginEnterCodePresenter(
      ChangeLoginEnterCodePresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    ChangeLoginEnterCodePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    ChangeLoginEnterCodePresenter_MembersInjector.injectErrorHandler(
        instance, provideNetworkErrorHandlerProvider.get());
    ChangeLoginEnterCodePresenter_MembersInjector.injectPrefStorage(instance, provideStorageProvider.get());
    return instance;
  }

  /**
   * After the base fields, only the api and error handler are set for this subclass. Unlike its
   * sibling change-login presenters, it gets no PrefStorage at this level.
   */
  private ChangeLoginEnterLoginPresenter injectChangeLoginEnterLoginPresenter(
      ChangeLoginEnterLoginPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    ChangeLoginEnterLoginPresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    ChangeLoginEnterLoginPresenter_MembersInjector.injectErrorHandler(
        instance, provideNetworkErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Base fields, then the api, error handler and PrefStorage, matching
   * injectChangeLoginSendCodePresenter.
   */
  private ChangeLoginConfirmPresenter injectChangeLoginConfirmPresenter(
      ChangeLoginConfirmPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    ChangeLoginConfirmPresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    ChangeLoginConfirmPresenter_MembersInjector.injectErrorHandler(
        instance, provideNetworkErrorHandlerProvider.get());
    ChangeLoginConfirmPresenter_MembersInjector.injectPrefStorage(instance, provideStorageProvider.get());
    return instance;
  }

  /**
   * Sets the api, DbStorage, storage and error handler.
   */
  private MyReviewsInteractor injectMyReviewsInteractor(MyReviewsInteractor instance) {
    MyReviewsInteractor_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    MyReviewsInteractor_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    MyReviewsInteractor_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    MyReviewsInteractor_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Base fields plus a new MyReviewsInteractor owned by this presenter.
   */
  private MyReviewsPresenter injectMyReviewsPresenter(MyReviewsPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    MyReviewsPresenter_MembersInjector.injectMyReviewsInteractor(instance, myReviewsInteractor());
    return instance;
  }

  /**
   * Sets only the BasePresenter fields.
   */
  private AddRequisitePresenter injectAddRequisitePresenter(AddRequisitePresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    return instance;
  }

  /**
   * Base fields, then the api and error handler for the subclass.
   */
  private ApproveRequisitePresenter injectApproveRequisitePresenter(
      ApproveRequisitePresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    ApproveRequisitePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    ApproveRequisitePresenter_MembersInjector.injectErrorHandler(
        instance, provideNetworkErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Base fields, then the api and error handler for the subclass.
   */
  private ConfirmDialogPresenter injectConfirmDialogPresenter(ConfirmDialogPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    ConfirmDialogPresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    ConfirmDialogPresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Sets the api, DbStorage, storage and error handler.
   */
  private FaqInteractor injectFaqInteractor(FaqInteractor instance) {
    FaqInteractor_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    FaqInteractor_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    FaqInteractor_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    FaqInteractor_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Fills three levels: BasePresenter, BaseHelpPresenter, FaqPresenter. helpInteractor() runs
   * twice, so the BaseHelpPresenter and FaqPresenter fields hold two different HelpInteractor
   * objects. Worked count per injection: 2 HelpInteractor, 1 FaqInteractor and 1 helper; the api
   * and error handler are set three times, always to the same singletons.
   */
  private FaqPresenter injectFaqPresenter(FaqPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    BaseHelpPresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BaseHelpPresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BaseHelpPresenter_MembersInjector.injectHelpInteractor(instance, helpInteractor());
    BaseHelpPresenter_MembersInjector.injectPrefStorage(instance, provideStorageProvider.get());
    FaqPresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    FaqPresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    FaqPresenter_MembersInjector.injectHelpInteractor(instance, helpInteractor());
    FaqPresenter_MembersInjector.injectFaqInteractor(instance, faqInteractor());
    return instance;
  }

  /**
   * Base fields, then the api, error handler and PrefStorage at the subclass level.
   */
  private FeedbackPresenter injectFeedbackPresenter(FeedbackPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    FeedbackPresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    FeedbackPresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    FeedbackPresenter_MembersInjector.injectPrefStorage(instance, provideStorageProvider.get());
    return instance;
  }

  /**
   * Base fields, the error handler again, and a new PromoCodesInteractor owned by this presenter.
   */
  private PromoCodesPresenter injectPromoCodesPresenter(PromoCodesPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    PromoCodesPresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    PromoCodesPresenter_MembersInjector.injectPromoCodesInteractor(instance, promoCodesInteractor());
    return instance;
  }

  /**
   * Base fields, the api, error handler and a new FaqInteractor. Unlike FaqPresenter, no
   * BaseHelpPresenter fields or HelpInteractor are set.
   */
  private RulesPresenter injectRulesPresenter(RulesPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    RulesPresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    RulesPresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    RulesPresenter_MembersInjector.injectFaqInteractor(instance, faqInteractor());
    return instance;
  }

  /**
   * Base fields, then PrefStorage, the api and the error handler for the subclass.
   */
  private ReferralPresenter injectReferralPresenter(ReferralPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    ReferralPresenter_MembersInjector.injectPrefStorage(instance, provideStorageProvider.get());
    ReferralPresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    ReferralPresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Base fields plus PrefStorage at the subclass level.
   */
  private WhatIsSmartySalePresenter injectWhatIsSmartySalePresenter(
      WhatIsSmartySalePresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    WhatIsSmartySalePresenter_MembersInjector.injectPrefStorage(instance, provideStorageProvider.get());
    return instance;
  }

  /**
   * Base fields, then the api, error handler and storage repeated for the subclass.
   */
  private PayoutsHistoryPresenter injectPayoutsHistoryPresenter(PayoutsHistoryPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    PayoutsHistoryPresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    PayoutsHistoryPresenter_MembersInjector.injectErrorHandler(
        instance, provideNetworkErrorHandlerProvider.get());
    PayoutsHistoryPresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    return instance;
  }

  /**
   * The receiver gets only PrefStorage.
   */
  private ReferrerReceiver injectReferrerReceiver(ReferrerReceiver instance) {
    ReferrerReceiver_MembersInjector.injectPrefStorage(instance, provideStorageProvider.get());
    return instance;
  }

  /**
   * The adapter gets only PrefStorage.
   */
  private DashboardShopsAdapter injectDashboardShopsAdapter(DashboardShopsAdapter instance) {
    DashboardShopsAdapter_MembersInjector.injectPrefStorage(instance, provideStorageProvider.get());
    return instance;
  }

  /**
   * Base fields, then the api and error handler for the subclass.
   */
  private FeedbackRatePresenter injectFeedbackRatePresenter(FeedbackRatePresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    FeedbackRatePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    FeedbackRatePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    return instance;
  }

  /**
   * The service gets a new ShopInteractor and the shared error handler; no BasePresenter fields
   * apply.
   */
  private UpdateShopsService injectUpdateShopsService(UpdateShopsService instance) {
    UpdateShopsService_MembersInjector.injectShopInteractor(instance, shopInteractor());
    UpdateShopsService_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Base fields, then PrefStorage, the api and the error handler, in the same order as
   * injectReferralPresenter.
   */
  private ReferralsListPresenter injectReferralsListPresenter(ReferralsListPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    ReferralsListPresenter_MembersInjector.injectPrefStorage(instance, provideStorageProvider.get());
    ReferralsListPresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    ReferralsListPresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Sets only the BasePresenter fields.
   */
  private ActionsPresenter injectActionsPresenter(ActionsPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    return instance;
  }

  /**
   * Sets only the cached PushInteractor. Because it is cached, the messaging service and both push
   * presenters work with one instance.
   */
  private PushFirebaseMessagingService injectPushFirebaseMessagingService(
      PushFirebaseMessagingService instance) {
    PushFirebaseMessagingService_MembersInjector.injectPushInteractor(
        instance, pushInteractorProvider.get());
    return instance;
  }

  /**
   * Base fields, the cached PushInteractor, a new ShopInteractor and PrefStorage.
   */
  private PushPresenter injectPushPresenter(PushPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    PushPresenter_MembersInjector.injectPushInteractor(instance, pushInteractorProvider.get());
    PushPresenter_MembersInjector.injectShopInteractor(instance, shopInteractor());
    PushPresenter_MembersInjector.injectPrefStorage(instance, provideStorageProvider.get());
    return instance;
  }

  /**
   * Fills BasePresenter, PushPresenter and PushDialogPresenter levels. The PushInteractor is set
   * twice with the same cached object, but shopInteractor() runs twice, giving the two levels
   * different ShopInteractor objects. Worked count per injection: 2 ShopInteractor and 2
   * PromoCodesInteractor.
   */
  private PushDialogPresenter injectPushDialogPresenter(PushDialogPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    PushPresenter_MembersInjector.injectPushInteractor(instance, pushInteractorProvider.get());
    PushPresenter_MembersInjector.injectShopInteractor(instance, shopInteractor());
    PushPresenter_MembersInjector.injectPrefStorage(instance, provideStorageProvider.get());
    PushDialogPresenter_MembersInjector.injectPushInteractor(instance, pushInteractorProvider.get());
    PushDialogPresenter_MembersInjector.injectShopInteractor(instance, shopInteractor());
    return instance;
  }

  /**
   * Base fields plus a new constructor-built TicketInteractor.
   */
  private SupportPresenter injectSupportPresenter(SupportPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    SupportPresenter_MembersInjector.injectTicketInteractor(instance, ticketInteractor());
    return instance;
  }

  /**
   * Base fields plus a new TicketInteractor, separate from the one held by SupportPresenter.
   */
  private CloseTicketPresenter injectCloseTicketPresenter(CloseTicketPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    CloseTicketPresenter_MembersInjector.injectTicketInteractor(instance, ticketInteractor());
    return instance;
  }

  /**
   * Base fields plus a new TicketInteractor owned by this presenter.
   */
  private TicketCreatePresenter injectTicketCreatePresenter(TicketCreatePresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    TicketCreatePresenter_MembersInjector.injectTicketInteractor(instance, ticketInteractor());
    return instance;
  }

  /**
   * Base fields, a new TicketInteractor and PrefStorage.
   */
  private TicketDetailPresenter injectTicketDetailPresenter(TicketDetailPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    TicketDetailPresenter_MembersInjector.injectTicketInteractor(instance, ticketInteractor());
    TicketDetailPresenter_MembersInjector.injectPrefStorage(instance, provideStorageProvider.get());
    return instance;
  }

  /**
   * Base fields plus a new constructor-built OrderRecoveryInteractor.
   */
  private OrderRecoveryPresenter injectOrderRecoveryPresenter(OrderRecoveryPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    OrderRecoveryPresenter_MembersInjector.injectInteractor(instance, orderRecoveryInteractor());
    return instance;
  }

  /**
   * Base fields plus a new OrdersInteractor, which carries its own ShopInteractor and
   * MetricaInteractor.
   */
  private OrdersComplainPresenter injectOrdersComplainPresenter(OrdersComplainPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    OrdersComplainPresenter_MembersInjector.injectInteractor(instance, ordersInteractor());
    return instance;
  }

  /**
   * Base fields plus a new OrderRecoveryInteractor, separate from any held by
   * OrderRecoveryPresenter.
   */
  private RecoveryApplicationPresenter injectRecoveryApplicationPresenter(
      RecoveryApplicationPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    RecoveryApplicationPresenter_MembersInjector.injectInteractor(instance, orderRecoveryInteractor());
    return instance;
  }

  /**
   * Base fields plus a new PromoCodesInteractor owned by this presenter.
   */
  private TipPresenter injectTipPresenter(TipPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    TipPresenter_MembersInjector.injectPromoCodesInteractor(instance, promoCodesInteractor());
    return instance;
  }

  /**
   * Sets only the BasePresenter fields.
   */
  private CategoryPresenter injectCategoryPresenter(CategoryPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    return instance;
  }

  /**
   * Base fields, then the AbstractShopPresenter level with the api and a new ShopInteractor;
   * unlike DashboardPresenter, no second ShopInteractor is made.
   */
  private ShopSelectionPresenter injectShopSelectionPresenter(ShopSelectionPresenter instance) {
    BasePresenter_MembersInjector.injectStorage(instance, provideStorageProvider.get());
    BasePresenter_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
    BasePresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    BasePresenter_MembersInjector.injectDbStorage(instance, provideDbStorageProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsHelper(instance, fireBaseAnalyticsHelper());
    AbstractShopPresenter_MembersInjector.injectApi(instance, provideRestApiProvider.get());
    AbstractShopPresenter_MembersInjector.injectShopInteractor(instance, shopInteractor());
    return instance;
  }

  private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
    OrdersFragment_MembersInjector.injectOrdersEvents(instance, ordersEventsProvider.get());
    return instance;
  }

  /**
   * Collects modules before the component exists. Each setter replaces any earlier value and
   * returns this, so calls can be chained in any order.
   */
  public static final class Builder {
    /**
     * Required: build throws if it was never set.
     */
    private RestApiModule restApiModule;

    /**
     * Required; it supplies both the Context and FirebaseAnalytics providers.
     */
    private ContextModule contextModule;

    /**
     * Required: build throws if it was never set.
     */
    private NetworkErrorModule networkErrorModule;

    /**
     * Optional; build fills in a default when it is still null.
     */
    private StorageModule storageModule;

    /**
     * Required; it supplies both the AppDatabase and the DbStorage.
     */
    private DatabaseModule databaseModule;

    /**
     * Private, so DaggerAppComponent.builder() is the only way to get one.
     */
    private Builder() {
    }

    public Builder restApiModule(RestApiModule restApiModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null never reaches
      // the field; a module that is never set is caught in build instead.
      this.restApiModule = Preconditions.checkNotNull(restApiModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      // Null is rejected here with NullPointerException, as in restApiModule.
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder networkErrorModule(NetworkErrorModule networkErrorModule) {
      // Null is rejected here with NullPointerException, as in restApiModule.
      this.networkErrorModule = Preconditions.checkNotNull(networkErrorModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      // Setting this overrides the default StorageModule that build would otherwise create.
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      // Null is rejected here with NullPointerException, as in restApiModule.
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Checks the required modules in a fixed order and throws IllegalStateException naming the
     * first one missing. For example, if context and database were both unset, the error names
     * ContextModule. The builder is not reset, so a second build reuses the same modules but
     * produces a separate component with its own singletons.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(restApiModule, RestApiModule.class);
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      Preconditions.checkBuilderRequirement(networkErrorModule, NetworkErrorModule.class);
      // StorageModule is the only module with a fallback. It is made with its no-argument
      // constructor and stored back in the builder, so a repeated build reuses that same module
      // object.
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      // Checked after the storage default is filled, so a missing database is reported only when
      // the three modules before it are present.
      Preconditions.checkBuilderRequirement(databaseModule, DatabaseModule.class);
      // Arguments follow the constructor's parameter order, which differs from the order of the
      // setters above.
      return new DaggerAppComponent(
          restApiModule, contextModule, networkErrorModule, storageModule, databaseModule);
    }
  }
}
