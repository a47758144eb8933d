/*
 * Declares the app's single Dagger object graph, built from five modules. Presenters, activities,
 * fragments, an adapter, services and a receiver pass themselves to the matching inject overload
 * to have their @Inject fields and methods filled from that graph. Bindings marked @Singleton in
 * the modules are created at most once per component instance, so code sharing one component
 * shares one database, REST client, error handler and preference store. Overloads are picked by
 * the argument's static type at compile time. getContext lets code without an inject target read
 * the Context binding.
 */
package smarty.sale.smartysale.di;

import android.content.Context;

import dagger.Component;

import javax.inject.Singleton;

import smarty.sale.smartysale.MvpBasePresenter;
import smarty.sale.smartysale.NavigationPresenter;
import smarty.sale.smartysale.di.modules.ContextModule;
import smarty.sale.smartysale.di.modules.DatabaseModule;
import smarty.sale.smartysale.di.modules.NetworkErrorModule;
import smarty.sale.smartysale.di.modules.RestApiModule;
import smarty.sale.smartysale.di.modules.StorageModule;
import smarty.sale.smartysale.dialogs.addReview.AddReviewPresenter;
import smarty.sale.smartysale.dialogs.changeLogin.confirm.ChangeLoginConfirmPresenter;
import smarty.sale.smartysale.dialogs.changeLogin.enterCodeDialog.ChangeLoginEnterCodePresenter;
import smarty.sale.smartysale.dialogs.changeLogin.enterLoginDialog.ChangeLoginEnterLoginPresenter;
import smarty.sale.smartysale.dialogs.changeLogin.sendCodeDialog.ChangeLoginSendCodePresenter;
import smarty.sale.smartysale.dialogs.feedback.FeedbackPresenter;
import smarty.sale.smartysale.dialogs.feedbackRate.FeedbackRatePresenter;
import smarty.sale.smartysale.dialogs.push.PushDialogPresenter;
import smarty.sale.smartysale.dialogs.requisites.confirm.ConfirmDialogPresenter;
import smarty.sale.smartysale.dialogs.tellAboutYourself.TellAboutYourselfPresenter;
import smarty.sale.smartysale.dialogs.ticket.CloseTicketPresenter;
import smarty.sale.smartysale.dialogs.withdrawal.SelectAmountDialogPresenter;
import smarty.sale.smartysale.push.PushFirebaseMessagingService;
import smarty.sale.smartysale.receivers.ReferrerReceiver;
import smarty.sale.smartysale.ui.account.help.HelpPresenter;
import smarty.sale.smartysale.ui.account.help.faq.FaqPresenter;
import smarty.sale.smartysale.ui.account.help.rules.RulesPresenter;
import smarty.sale.smartysale.ui.account.help.whatIsSmartySale.WhatIsSmartySalePresenter;
import smarty.sale.smartysale.ui.account.myReviews.MyReviewsPresenter;
import smarty.sale.smartysale.ui.account.notifications.SettingsPresenter;
import smarty.sale.smartysale.ui.account.orders.OrdersActivity;
import smarty.sale.smartysale.ui.account.orders.OrdersFragment;
import smarty.sale.smartysale.ui.account.orders.OrdersPresenter;
import smarty.sale.smartysale.ui.account.orders.complain.OrdersComplainPresenter;
import smarty.sale.smartysale.ui.account.orders.where.recovery.OrderRecoveryPresenter;
import smarty.sale.smartysale.ui.account.orders.where.recovery.application.RecoveryApplicationPresenter;
import smarty.sale.smartysale.ui.account.profile.ProfilePresenter;
import smarty.sale.smartysale.ui.account.promoCodes.PromoCodesPresenter;
import smarty.sale.smartysale.ui.account.referral.ReferralPresenter;
import smarty.sale.smartysale.ui.account.referral.referralsList.ReferralsListPresenter;
import smarty.sale.smartysale.ui.account.support.SupportPresenter;
import smarty.sale.smartysale.ui.account.support.ticket.create.TicketCreatePresenter;
import smarty.sale.smartysale.ui.account.support.ticket.detail.TicketDetailPresenter;
import smarty.sale.smartysale.ui.account.withdrawal.WithdrawalPresenter;
import smarty.sale.smartysale.ui.account.withdrawal.addRequisites.AddRequisitePresenter;
import smarty.sale.smartysale.ui.account.withdrawal.addRequisites.ApproveRequisitePresenter;
import smarty.sale.smartysale.ui.account.withdrawal.payoutHistory.PayoutsHistoryPresenter;
import smarty.sale.smartysale.ui.actions.ActionsPresenter;
import smarty.sale.smartysale.ui.actions.coupon.CouponPresenter;
import smarty.sale.smartysale.ui.authorization.AuthorizationPresenter;
import smarty.sale.smartysale.ui.authorization.restorePassword.RestorePasswordPresenter;
import smarty.sale.smartysale.ui.changePassword.ChangePasswordPresenter;
import smarty.sale.smartysale.ui.confirmation.ConfirmPresenter;
import smarty.sale.smartysale.ui.dashboard.DashboardPresenter;
import smarty.sale.smartysale.ui.dashboard.DashboardShopsAdapter;
import smarty.sale.smartysale.ui.dashboard.neww.CategoryPresenter;
import smarty.sale.smartysale.ui.dashboard.selection.ShopSelectionPresenter;
import smarty.sale.smartysale.ui.favorites.FavoritesPresenter;
import smarty.sale.smartysale.ui.intro.IntroPresenter;
import smarty.sale.smartysale.ui.navigationDrawer.NavigationDrawerPresenter;
import smarty.sale.smartysale.ui.push.PushPresenter;
import smarty.sale.smartysale.ui.registration.login.RegisterBasePresenter;
import smarty.sale.smartysale.ui.reviews.ReviewsPresenter;
import smarty.sale.smartysale.ui.search.shop.ShopSearchPresenter;
import smarty.sale.smartysale.ui.shopCoupons.ShopCouponsPresenter;
import smarty.sale.smartysale.ui.shopDetail.ShopDetailFragment;
import smarty.sale.smartysale.ui.shopDetail.ShopDetailPresenter;
import smarty.sale.smartysale.ui.socialAuthorization.FacebookActivity;
import smarty.sale.smartysale.ui.socialAuthorization.SocialAuthorizationPresenter;
import smarty.sale.smartysale.ui.socialLoginSuccess.SocialLoginSuccessPresenter;
import smarty.sale.smartysale.ui.splash.SplashPresenter;
import smarty.sale.smartysale.ui.tip.TipPresenter;
import smarty.sale.smartysale.ui.web.WebShopFragment;
import smarty.sale.smartysale.ui.web.WebShopPresenter;
import smarty.sale.smartysale.utils.shop.UpdateShopsService;

@Singleton
@Component(modules = {RestApiModule.class, ContextModule.class, NetworkErrorModule.class,
    StorageModule.class, DatabaseModule.class
})
public interface AppComponent {

  // Members injection fills only the @Inject members declared on MvpBasePresenter and its
  // superclasses. A subclass passed through this overload gets none of its own @Inject fields, so
  // a subclass that declares its own dependencies must be passed to an overload taking its own
  // type.
  void inject(MvpBasePresenter presenter);

  // Each overload makes Dagger verify at compile time that every @Inject member of the given type
  // has a binding, either from the five modules or from an @Inject constructor. A missing binding
  // fails the build rather than the call.
  void inject(NavigationPresenter presenter);

  void inject(AddReviewPresenter addReviewPresenter);

  void inject(ChangeLoginConfirmPresenter presenter);

  void inject(ChangeLoginEnterCodePresenter presenter);

  void inject(ChangeLoginEnterLoginPresenter presenter);

  void inject(ChangeLoginSendCodePresenter presenter);

  void inject(FeedbackPresenter presenter);

  void inject(FeedbackRatePresenter supportBottomSheetPresenter);

  void inject(PushDialogPresenter pushDialogPresenter);

  void inject(ConfirmDialogPresenter confirmDialogPresenter);

  void inject(TellAboutYourselfPresenter tellAboutYourselfPresenter);

  void inject(CloseTicketPresenter presenter);

  void inject(SelectAmountDialogPresenter dialogPresenter);

  // Android instantiates the messaging service itself, so constructor injection is impossible. The
  // service has to call this method before using any injected field.
  void inject(PushFirebaseMessagingService firebaseMessagingService);

  // A broadcast receiver is also created by the system, so it can get its dependencies only by
  // passing itself here.
  void inject(ReferrerReceiver referrerReceiver);

  void inject(HelpPresenter helpPresenter);

  void inject(FaqPresenter faqPresenter);

  void inject(RulesPresenter rulesPresenter);

  void inject(WhatIsSmartySalePresenter whatIsSmartySalePresenter);

  void inject(MyReviewsPresenter myReviewsPresenter);

  void inject(SettingsPresenter settingsPresenter);

  // OrdersActivity and OrdersFragment are injected directly rather than only through their
  // presenter, so their own @Inject fields come from this same graph and stay null until this call
  // runs.
  void inject(OrdersActivity ordersActivity);

  void inject(OrdersFragment ordersFragment);

  void inject(OrdersPresenter ordersPresenter);

  void inject(OrderRecoveryPresenter ordersRecoveryPresenter);

  void inject(OrdersComplainPresenter ordersComplainPresenter);

  void inject(RecoveryApplicationPresenter recoveryApplicationPresenter);

  void inject(ProfilePresenter profilePresenter);

  void inject(PromoCodesPresenter promoCodesPresenter);

  void inject(ReferralPresenter referralPresenter);

  void inject(ReferralsListPresenter referralsListPresenter);

  void inject(SupportPresenter supportPresenter);

  void inject(TicketCreatePresenter ticketCreatePresenter);

  void inject(TicketDetailPresenter ticketDetailPresenter);

  void inject(WithdrawalPresenter withdrawalPresenter);

  void inject(AddRequisitePresenter addRequisitePresenter);

  void inject(ApproveRequisitePresenter approveRequisitePresenter);

  void inject(PayoutsHistoryPresenter payoutsHistoryPresenter);

  void inject(ActionsPresenter actionsPresenter);

  void inject(CouponPresenter couponPresenter);

  void inject(AuthorizationPresenter authorizationPresenter);

  void inject(RestorePasswordPresenter restorePasswordPresenter);

  void inject(ChangePasswordPresenter presenter);

  void inject(ConfirmPresenter confirmPresenter);

  void inject(DashboardPresenter dashboardPresenter);

  // The adapter gets graph members only after whoever creates it passes it here; until then its
  // @Inject fields are null.
  void inject(DashboardShopsAdapter dashboardShopsAdapter);

  void inject(CategoryPresenter presenter);

  void inject(ShopSelectionPresenter shopSelectionPresenter);

  void inject(FavoritesPresenter favoritesPresenter);

  void inject(IntroPresenter introPresenter);

  void inject(NavigationDrawerPresenter navigationDrawerPresenter);

  void inject(PushPresenter pushPresenter);

  void inject(RegisterBasePresenter registerBasePresenter);

  void inject(ReviewsPresenter reviewsPresenter);

  void inject(ShopSearchPresenter shopSearchPresenter);

  void inject(ShopCouponsPresenter shopCouponsPresenter);

  void inject(ShopDetailFragment shopDetailFragment);

  void inject(ShopDetailPresenter shopDetailPresenter);

  void inject(FacebookActivity facebookActivity);

  void inject(SocialAuthorizationPresenter socialAuthorizationPresenter);

  void inject(SocialLoginSuccessPresenter socialLoginSuccessPresenter);

  void inject(SplashPresenter splashPresenter);

  void inject(TipPresenter tipPresenter);

  void inject(WebShopFragment webShopFragment);

  void inject(WebShopPresenter webShopPresenter);

  void inject(UpdateShopsService updateShopsService);

  // Exposes the Context binding directly. DatabaseModule and RestApiModule receive their Context
  // through their constructors rather than from the graph, so this binding and theirs can differ
  // if different contexts are passed in.
  Context getContext();
}
