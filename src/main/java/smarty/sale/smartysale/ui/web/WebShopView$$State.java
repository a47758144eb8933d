/*
 * Stands between WebShopPresenter and the attached WebShopView instances, recording each view call
 * as a command and delivering it to every attached view. Each method builds a command, passes it
 * to viewCommands.beforeApply, returns early when no view is attached, otherwise calls the same
 * method on each view and then calls afterApply. The strategy class given to each command decides
 * how long it stays queued: OneExecutionStateStrategy commands are dropped after one delivery,
 * AddToEndSingleStrategy keeps only the latest command of its type.
 */
package smarty.sale.smartysale.ui.web;

import com.dalsalin.sale.smartysale.model.shop.CouponModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class WebShopView$$State extends MvpViewState<WebShopView> implements WebShopView {

    @Override
    public void initShopCoupon(ShopModel shopModel, CouponModel couponModel) {
        InitShopCouponCommand command = new InitShopCouponCommand(shopModel, couponModel);
        // beforeApply runs even with no view attached, so the command stays queued and is replayed
        // to a view that attaches later; the early return skips only direct delivery and
        // afterApply.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (WebShopView view: views) {
            view.initShopCoupon(shopModel, couponModel);
        }

        // afterApply lets the strategy drop the delivered command; with OneExecutionStateStrategy
        // a view that reattaches does not receive initShopCoupon again.
        viewCommands.afterApply(command);
    }

    @Override
    public void showAdBlockAlert() {
        ShowAdBlockAlertCommand command = new ShowAdBlockAlertCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (WebShopView view: views) {
            view.showAdBlockAlert();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void loadUrl(String url) {
        // The URL is stored in the command so a view that attaches later still receives the load,
        // once.
        LoadUrlCommand command = new LoadUrlCommand(url);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (WebShopView view: views) {
            view.loadUrl(url);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideTransitionProgress() {
        HideTransitionProgressCommand command = new HideTransitionProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (WebShopView view: views) {
            view.hideTransitionProgress();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onEmptyReplacedUrl(String replacedUrl) {
        OnEmptyReplacedUrlCommand command = new OnEmptyReplacedUrlCommand(replacedUrl);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (WebShopView view: views) {
            view.onEmptyReplacedUrl(replacedUrl);
        }

        viewCommands.afterApply(command);
    }

    /**
     * showProgress and hideProgress are not declared in WebShopView, so they come through
     * BaseView, and they use AddToEndSingleStrategy instead of one-time delivery.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (WebShopView view: views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        // Show and hide are separate command types, so the queue may hold one of each; replay
        // order then decides the final progress state.
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (WebShopView view: views) {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the arguments so apply can replay the call to a view attached after the original call;
     * the tag string is the method name.
     */
    public class InitShopCouponCommand extends ViewCommand<WebShopView> {
        public final ShopModel shopModel;
        public final CouponModel couponModel;

        InitShopCouponCommand(ShopModel shopModel, CouponModel couponModel) {
            super("initShopCoupon", OneExecutionStateStrategy.class);
            this.shopModel = shopModel;
            this.couponModel = couponModel;
        }

        @Override
        public void apply(WebShopView mvpView) {
            mvpView.initShopCoupon(shopModel, couponModel);
        }
    }

    /**
     * Has no arguments to store; its strategy matches the annotation on
     * WebShopView.showAdBlockAlert.
     */
    public class ShowAdBlockAlertCommand extends ViewCommand<WebShopView> {
        ShowAdBlockAlertCommand() {
            super("showAdBlockAlert", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WebShopView mvpView) {
            mvpView.showAdBlockAlert();
        }
    }

    public class LoadUrlCommand extends ViewCommand<WebShopView> {
        public final String url;

        LoadUrlCommand(String url) {
            super("loadUrl", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(WebShopView mvpView) {
            mvpView.loadUrl(url);
        }
    }

    public class HideTransitionProgressCommand extends ViewCommand<WebShopView> {
        HideTransitionProgressCommand() {
            super("hideTransitionProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WebShopView mvpView) {
            mvpView.hideTransitionProgress();
        }
    }

    /**
     * The presenter sends this command only when the URL is null or empty, so replacedUrl holds
     * one of those values on that path.
     */
    public class OnEmptyReplacedUrlCommand extends ViewCommand<WebShopView> {
        public final String replacedUrl;

        OnEmptyReplacedUrlCommand(String replacedUrl) {
            super("onEmptyReplacedUrl", OneExecutionStateStrategy.class);
            this.replacedUrl = replacedUrl;
        }

        @Override
        public void apply(WebShopView mvpView) {
            mvpView.onEmptyReplacedUrl(replacedUrl);
        }
    }

    public class ShowProgressCommand extends ViewCommand<WebShopView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WebShopView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<WebShopView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WebShopView mvpView) {
            mvpView.hideProgress();
        }
    }
}
