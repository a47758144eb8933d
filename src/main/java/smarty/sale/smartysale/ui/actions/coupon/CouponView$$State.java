/*
 * Moxy view state for CouponView: each view method builds a command, lets the command queue record
 * it according to its strategy, then forwards the call to every attached view. When no view is
 * attached the call reaches only the queue, and Moxy replays stored commands when a view attaches.
 * List, search and error commands use the one-execution strategy and are kept until a view has run
 * them once. Navigation commands use the skip strategy and are never stored, while progress
 * commands keep only the latest of each kind at the end of the queue.
 */
package smarty.sale.smartysale.ui.actions.coupon;

import com.dalsalin.sale.smartysale.model.shop.CouponModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class CouponView$$State extends MvpViewState<smarty.sale.smartysale.ui.actions.coupon.CouponView> implements smarty.sale.smartysale.ui.actions.coupon.CouponView {

	/**
	 * Holds the page to append so that a view attaching later still receives it; the list
	 * reference is stored as passed in.
	 */
	public class AddCouponsCommand extends ViewCommand<smarty.sale.smartysale.ui.actions.coupon.CouponView> {
		public final  List<CouponModel> coupons;

		AddCouponsCommand(List<CouponModel> coupons)
		{
			super("addCoupons", OneExecutionStateStrategy.class);
			this.coupons = coupons;
		}

		public void apply(smarty.sale.smartysale.ui.actions.coupon.CouponView mvpView)
		{
			mvpView.addCoupons(coupons);
		}
	}

	public class ReplaceCouponsCommand extends ViewCommand<smarty.sale.smartysale.ui.actions.coupon.CouponView> {
		public final  List<CouponModel> coupons;

		ReplaceCouponsCommand(List<CouponModel> coupons)
		{
			super("replaceCoupons", OneExecutionStateStrategy.class);
			this.coupons = coupons;
		}

		public void apply(smarty.sale.smartysale.ui.actions.coupon.CouponView mvpView)
		{
			mvpView.replaceCoupons(coupons);
		}
	}

	/**
	 * Skip strategy: a call made while no view is attached is dropped, so the shop page does not
	 * open once the view returns.
	 */
	public class ToShopWebViewCommand extends ViewCommand<smarty.sale.smartysale.ui.actions.coupon.CouponView> {
		public final  ShopModel shopModel;
		public final  CouponModel couponModel;

		ToShopWebViewCommand(ShopModel shopModel, CouponModel couponModel)
		{
			super("toShopWebView", SkipStrategy.class);
			this.shopModel = shopModel;
			this.couponModel = couponModel;
		}

		public void apply(smarty.sale.smartysale.ui.actions.coupon.CouponView mvpView)
		{
			mvpView.toShopWebView(shopModel, couponModel);
		}
	}

	public class GoToAuthorizationCommand extends ViewCommand<smarty.sale.smartysale.ui.actions.coupon.CouponView> {
		GoToAuthorizationCommand()
		{
			super("goToAuthorization", SkipStrategy.class);
		}

		public void apply(smarty.sale.smartysale.ui.actions.coupon.CouponView mvpView)
		{
			mvpView.goToAuthorization();
		}
	}

	public class OnNewSearchCommand extends ViewCommand<smarty.sale.smartysale.ui.actions.coupon.CouponView> {
		public final  String searchText;

		OnNewSearchCommand(String searchText)
		{
			super("onNewSearch", OneExecutionStateStrategy.class);
			this.searchText = searchText;
		}

		public void apply(smarty.sale.smartysale.ui.actions.coupon.CouponView mvpView)
		{
			mvpView.onNewSearch(searchText);
		}
	}

	public class HandleErrorCommand extends ViewCommand<smarty.sale.smartysale.ui.actions.coupon.CouponView> {
		HandleErrorCommand()
		{
			super("handleError", OneExecutionStateStrategy.class);
		}

		public void apply(smarty.sale.smartysale.ui.actions.coupon.CouponView mvpView)
		{
			mvpView.handleError();
		}
	}

	/**
	 * Example: show, hide, show with no view attached leaves hide then show queued, so a
	 * reattached view ends up showing progress.
	 */
	public class ShowProgressCommand extends ViewCommand<smarty.sale.smartysale.ui.actions.coupon.CouponView> {
		ShowProgressCommand()
		{
			super("showProgress", AddToEndSingleStrategy.class);
		}

		public void apply(smarty.sale.smartysale.ui.actions.coupon.CouponView mvpView)
		{
			mvpView.showProgress();
		}
	}

	public class HideProgressCommand extends ViewCommand<smarty.sale.smartysale.ui.actions.coupon.CouponView> {
		HideProgressCommand()
		{
			super("hideProgress", AddToEndSingleStrategy.class);
		}

		public void apply(smarty.sale.smartysale.ui.actions.coupon.CouponView mvpView)
		{
			mvpView.hideProgress();
		}
	}

	public void addCoupons(List<CouponModel> coupons)
	{
		AddCouponsCommand addCouponsCommand = new AddCouponsCommand(coupons);
		// beforeApply must run before the no-view check, otherwise a page loaded while the view is
		// detached would be lost.
		viewCommands.beforeApply(addCouponsCommand);

		if (hasNotView())
		{
			return;
		}

		for (smarty.sale.smartysale.ui.actions.coupon.CouponView mView : views)
		{
			mView.addCoupons(coupons);
		}

		// For the one-execution strategy this removes the command once the attached views have run
		// it, so the next attach does not replay it.
		viewCommands.afterApply(addCouponsCommand);
	}

	public void replaceCoupons(List<CouponModel> coupons)
	{
		ReplaceCouponsCommand replaceCouponsCommand = new ReplaceCouponsCommand(coupons);
		viewCommands.beforeApply(replaceCouponsCommand);

		if (hasNotView())
		{
			return;
		}

		for (smarty.sale.smartysale.ui.actions.coupon.CouponView mView : views)
		{
			mView.replaceCoupons(coupons);
		}

		viewCommands.afterApply(replaceCouponsCommand);
	}

	public void toShopWebView(ShopModel shopModel, CouponModel couponModel)
	{
		ToShopWebViewCommand toShopWebViewCommand = new ToShopWebViewCommand(shopModel, couponModel);
		viewCommands.beforeApply(toShopWebViewCommand);

		// The skip strategy stored nothing in beforeApply, so with no view attached this call has
		// no lasting effect.
		if (hasNotView())
		{
			return;
		}

		for (smarty.sale.smartysale.ui.actions.coupon.CouponView mView : views)
		{
			mView.toShopWebView(shopModel, couponModel);
		}

		viewCommands.afterApply(toShopWebViewCommand);
	}

	public void goToAuthorization()
	{
		GoToAuthorizationCommand goToAuthorizationCommand = new GoToAuthorizationCommand();
		viewCommands.beforeApply(goToAuthorizationCommand);

		if (hasNotView())
		{
			return;
		}

		for (smarty.sale.smartysale.ui.actions.coupon.CouponView mView : views)
		{
			mView.goToAuthorization();
		}

		viewCommands.afterApply(goToAuthorizationCommand);
	}

	public void onNewSearch(String searchText)
	{
		OnNewSearchCommand onNewSearchCommand = new OnNewSearchCommand(searchText);
		viewCommands.beforeApply(onNewSearchCommand);

		if (hasNotView())
		{
			return;
		}

		for (smarty.sale.smartysale.ui.actions.coupon.CouponView mView : views)
		{
			mView.onNewSearch(searchText);
		}

		viewCommands.afterApply(onNewSearchCommand);
	}

	public void handleError()
	{
		// Kept until delivered once, so an error raised while detached is shown when the view
		// returns.
		HandleErrorCommand handleErrorCommand = new HandleErrorCommand();
		viewCommands.beforeApply(handleErrorCommand);

		if (hasNotView())
		{
			return;
		}

		for (smarty.sale.smartysale.ui.actions.coupon.CouponView mView : views)
		{
			mView.handleError();
		}

		viewCommands.afterApply(handleErrorCommand);
	}

	public void showProgress()
	{
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		// Add-to-end-single removes an earlier queued showProgress, so repeated calls leave just
		// one.
		viewCommands.beforeApply(showProgressCommand);

		if (hasNotView())
		{
			return;
		}

		for (smarty.sale.smartysale.ui.actions.coupon.CouponView mView : views)
		{
			mView.showProgress();
		}

		viewCommands.afterApply(showProgressCommand);
	}

	public void hideProgress()
	{
		HideProgressCommand hideProgressCommand = new HideProgressCommand();
		// Queued separately from showProgress, so both can be stored; their order in the queue
		// decides the progress state a newly attached view ends with.
		viewCommands.beforeApply(hideProgressCommand);

		if (hasNotView())
		{
			return;
		}

		for (smarty.sale.smartysale.ui.actions.coupon.CouponView mView : views)
		{
			mView.hideProgress();
		}

		viewCommands.afterApply(hideProgressCommand);
	}

}
