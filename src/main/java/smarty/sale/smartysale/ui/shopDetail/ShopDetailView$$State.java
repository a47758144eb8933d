/*
 * Sits in front of every attached ShopDetailView so the presenter can call it whether or not a
 * screen is present. Each method wraps its arguments in a ViewCommand, registers it with the
 * shared viewCommands queue, forwards the call to each attached view, then lets the queue apply
 * the command's strategy. The strategy passed in each command's constructor decides what a view
 * that attaches later replays: one-execution commands wait until delivered once, skip commands are
 * never kept, and add-to-end-single commands keep only the latest of their class.
 */
package smarty.sale.smartysale.ui.shopDetail;

import com.dalsalin.sale.smartysale.model.shop.CouponModel;
import com.dalsalin.sale.smartysale.model.shop.ShopDetailsModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ShopDetailView$$State extends MvpViewState<ShopDetailView> implements ShopDetailView {


    @Override public void init(ShopModel shopModel) {
        InitCommand command = new InitCommand(shopModel);
        // beforeApply runs before the view check so the command is queued under its strategy even
        // when no view is attached; a shop passed while the screen is gone is therefore delivered
        // once when a view attaches.
        viewCommands.beforeApply(command);

        // With no views, return early and skip afterApply; the queued command then waits for the
        // next attached view.
        if (hasNotView()) {
            return;
        }

        for (ShopDetailView view : views) {
            view.init(shopModel);
        }

        // afterApply lets the strategy react to delivery; for one-execution commands it removes
        // the command, so a later reattach does not run init again.
        viewCommands.afterApply(command);
    }

    @Override public void initDetails(ShopDetailsModel shopDetailsModel) {
        InitDetailsCommand command = new InitDetailsCommand(shopDetailsModel);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ShopDetailView view : views) {
            view.initDetails(shopDetailsModel);
        }

        viewCommands.afterApply(command);
    }

    @Override public void goToAuthorization() {
        // GoToAuthorizationCommand uses SkipStrategy, so beforeApply stores nothing and a
        // navigation request made while no view is attached is lost rather than replayed.
        GoToAuthorizationCommand command = new GoToAuthorizationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ShopDetailView view : views) {
            view.goToAuthorization();
        }

        viewCommands.afterApply(command);
    }

    @Override public void goToWebShop(ShopModel shopModel, CouponModel couponModel) {
        // Both shop and coupon are captured in the command, but with SkipStrategy they reach only
        // views attached at this moment.
        GoToWebShopCommand command = new GoToWebShopCommand(shopModel, couponModel);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ShopDetailView view : views) {
            view.goToWebShop(shopModel, couponModel);
        }

        viewCommands.afterApply(command);
    }

    @Override public void browse(String url) {
        BrowseCommand command = new BrowseCommand(url);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ShopDetailView view : views) {
            view.browse(url);
        }

        viewCommands.afterApply(command);
    }

    @Override public void handleError() {
        // An error reported while detached is shown once on the next attach, then dropped from the
        // queue.
        HandleErrorCommand command = new HandleErrorCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ShopDetailView view : views) {
            view.handleError();
        }

        viewCommands.afterApply(command);
    }

    @Override public void showProgress() {
        // Show and hide are separate command classes with AddToEndSingleStrategy, so each keeps at
        // most one entry; show then hide replays as hidden, and a later show moves its command
        // behind hide so the view ends up showing progress.
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ShopDetailView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }

    @Override public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ShopDetailView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the shop so the call can be replayed; the tag names the command and the strategy class
     * controls how the queue keeps it.
     */
    public class InitCommand extends ViewCommand<ShopDetailView> {
        public final ShopModel shop;

        InitCommand(ShopModel shopModel) {
            super("init", OneExecutionStateStrategy.class);
            this.shop = shopModel;
        }

        /**
         * Called by the queue when replaying to a newly attached view; passes the stored shop back
         * to the same view method.
         */
        @Override public void apply(ShopDetailView mvpView) {
            mvpView.init(shop);
        }
    }

    public class InitDetailsCommand extends ViewCommand<ShopDetailView> {
        public final ShopDetailsModel shopDetails;

        InitDetailsCommand(ShopDetailsModel shopDetailsModel) {
            super("initDetails", OneExecutionStateStrategy.class);
            this.shopDetails = shopDetailsModel;
        }

        @Override public void apply(ShopDetailView mvpView) {
            mvpView.initDetails(shopDetails);
        }
    }

    public class GoToAuthorizationCommand extends ViewCommand<ShopDetailView> {
        GoToAuthorizationCommand() {
            super("goToAuthorization", SkipStrategy.class);
        }

        @Override public void apply(ShopDetailView mvpView) {
            mvpView.goToAuthorization();
        }
    }

    /**
     * Stores the shop and coupon exactly as the caller passed them and forwards both unchanged in
     * apply.
     */
    public class GoToWebShopCommand extends ViewCommand<ShopDetailView> {
        public final ShopModel shop;
        public final CouponModel coupon;

        GoToWebShopCommand(ShopModel shopModel, CouponModel couponModel) {
            super("goToWebShop", SkipStrategy.class);
            this.shop = shopModel;
            this.coupon = couponModel;
        }

        @Override public void apply(ShopDetailView mvpView) {
            mvpView.goToWebShop(shop, coupon);
        }
    }

    public class BrowseCommand extends ViewCommand<ShopDetailView> {
        public final String url;

        BrowseCommand(String url) {
            super("browse", SkipStrategy.class);
            this.url = url;
        }

        @Override public void apply(ShopDetailView mvpView) {
            mvpView.browse(url);
        }
    }

    /**
     * Same one-execution handling as init: replayed to at most one attach after a detached call.
     */
    public class HandleErrorCommand extends ViewCommand<ShopDetailView> {
        HandleErrorCommand() {
            super("handleError", OneExecutionStateStrategy.class);
        }

        @Override public void apply(ShopDetailView mvpView) {
            mvpView.handleError();
        }
    }

    public class ShowProgressCommand extends ViewCommand<ShopDetailView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override public void apply(ShopDetailView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<ShopDetailView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override public void apply(ShopDetailView mvpView) {
            mvpView.hideProgress();
        }
    }
}
