/*
 * Moxy view state for ShopCouponsView. Each call becomes a ViewCommand that its strategy queues,
 * and the call is forwarded to each attached view. init, goToAuthorization and goToWebShop use
 * OneExecutionStateStrategy, so a call made while detached waits in the queue and runs once on the
 * next attach. showProgress and hideProgress use AddToEndSingleStrategy and keep replaying their
 * latest call.
 */
package smarty.sale.smartysale.ui.shopCoupons;

import com.dalsalin.sale.smartysale.model.shop.CouponModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ShopCouponsView$$State extends MvpViewState<ShopCouponsView> implements ShopCouponsView {
    @Override
    public void init(List<CouponModel> coupons) {
        InitCommand initCommand = new InitCommand(coupons);
        // Queuing before the view check is what keeps the coupons for a view that attaches after
        // init was called.
        viewCommands.beforeApply(initCommand);

        if (hasNotView()) {
            return;
        }

        for (ShopCouponsView view : views) {
            view.init(coupons);
        }

        // For this one-shot command, afterApply removes it, so coupons already delivered live are
        // not sent again on a later attach.
        viewCommands.afterApply(initCommand);
    }


    @Override
    public void goToAuthorization() {
        GoToAuthorizationCommand goToAuthorizationCommand = new GoToAuthorizationCommand();
        viewCommands.beforeApply(goToAuthorizationCommand);

        if (hasNotView()) {
            return;
        }

        for (ShopCouponsView view : views) {
            view.goToAuthorization();
        }

        viewCommands.afterApply(goToAuthorizationCommand);
    }

    @Override
    public void goToWebShop(ShopModel shop, CouponModel coupon) {
        // Captures both the shop and the coupon; the coupon may be null when the presenter's
        // no-argument goToShop was used.
        GoToWebShopCommand goToWebShopCommand = new GoToWebShopCommand(shop, coupon);
        viewCommands.beforeApply(goToWebShopCommand);

        if (hasNotView()) {
            return;
        }

        for (ShopCouponsView view : views) {
            view.goToWebShop(shop, coupon);
        }

        viewCommands.afterApply(goToWebShopCommand);
    }

    @Override
    public void showProgress() {
        // These commands stay queued after running. Two showProgress calls leave one showProgress
        // command, while show then hide leaves both, in call order.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (ShopCouponsView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (ShopCouponsView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    public class InitCommand extends ViewCommand<ShopCouponsView> {
        /**
         * Stores the list reference passed to init without copying it; a replay hands that same
         * list to the view.
         */
        public final List<CouponModel> coupons;

        InitCommand(List<CouponModel> coupons) {
            super("init", OneExecutionStateStrategy.class);
            this.coupons = coupons;
        }

        @Override
        public void apply(ShopCouponsView mvpView) {
            mvpView.init(coupons);
        }
    }

    public class GoToAuthorizationCommand extends ViewCommand<ShopCouponsView> {
        GoToAuthorizationCommand() {
            super("goToAuthorization", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ShopCouponsView mvpView) {
            mvpView.goToAuthorization();
        }
    }

    public class GoToWebShopCommand extends ViewCommand<ShopCouponsView> {
        public final ShopModel shop;
        public final CouponModel coupon;

        GoToWebShopCommand(ShopModel shop, CouponModel coupon) {
            super("goToWebShop", OneExecutionStateStrategy.class);
            this.shop = shop;
            this.coupon = coupon;
        }

        @Override
        public void apply(ShopCouponsView mvpView) {
            mvpView.goToWebShop(shop, coupon);
        }
    }
    public class ShowProgressCommand extends ViewCommand<ShopCouponsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ShopCouponsView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<ShopCouponsView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ShopCouponsView mvpView) {
            mvpView.hideProgress();
        }
    }
}
