/*
 * Keeps a Moxy view-state for the push screen: each PushView call is wrapped in a command object,
 * handed to the command queue through beforeApply, forwarded to every attached view, and then
 * passed to afterApply. When no view is attached the method returns right after queueing, so the
 * command waits to be replayed once a view attaches. The navigation commands use
 * OneExecutionStateStrategy, while the progress pair uses AddToEndSingleStrategy.
 */
package smarty.sale.smartysale.ui.push;

import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The views collection and the viewCommands queue are inherited from MvpViewState and shared by
 * every method here; each method follows the same order of queue, check, forward, finish.
 */
public class PushView$$State extends MvpViewState<smarty.sale.smartysale.ui.push.PushView> implements smarty.sale.smartysale.ui.push.PushView {
    @Override
    public void goToShops() {
        smarty.sale.smartysale.ui.push.PushView$$State.GoToShopsCommand goToShopsCommand
                = new smarty.sale.smartysale.ui.push.PushView$$State.GoToShopsCommand();
        // beforeApply must come before the view check so the strategy records the command even
        // while the screen is detached; otherwise a navigation requested during detachment would
        // be lost.
        viewCommands.beforeApply(goToShopsCommand);

        // Returning here skips afterApply, so the command stays queued and runs once a view
        // attaches instead of being dropped.
        if (hasNotView()) return;

        // Every attached view gets the call; with two views attached, goToShops runs twice, once
        // for each view.
        for (smarty.sale.smartysale.ui.push.PushView view : views) {
            view.goToShops();
        }

        // Under OneExecutionStateStrategy, afterApply removes the command from the queue, so a
        // view that attaches later does not navigate to the shops a second time.
        viewCommands.afterApply(goToShopsCommand);
    }

    /**
     * apply is used when the queue replays this command to a newly attached view; the tag string
     * passed to super identifies the command to the strategy.
     */
    public class GoToShopsCommand extends ViewCommand<smarty.sale.smartysale.ui.push.PushView> {
        GoToShopsCommand() {
            super("goToShops", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PushView mvpView) {
            mvpView.goToShops();
        }
    }

    @Override
    public void goToReferrals() {
        smarty.sale.smartysale.ui.push.PushView$$State.GoToReferralsCommand goToReferralsCommand
                = new smarty.sale.smartysale.ui.push.PushView$$State.GoToReferralsCommand();
        viewCommands.beforeApply(goToReferralsCommand);

        // Same rule as goToShops: with no view, the referrals navigation waits in the queue until
        // a view attaches.
        if (hasNotView()) return;

        for (smarty.sale.smartysale.ui.push.PushView view : views) {
            view.goToReferrals();
        }

        viewCommands.afterApply(goToReferralsCommand);
    }

    public class GoToReferralsCommand extends ViewCommand<smarty.sale.smartysale.ui.push.PushView> {
        GoToReferralsCommand() {
            super("goToReferrals", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PushView mvpView) {
            mvpView.goToReferrals();
        }
    }

    @Override
    public void goToShop(ShopModel shopModel) {
        // The ShopModel is stored in the command, so a replay after detachment opens the same shop
        // object that was passed here.
        smarty.sale.smartysale.ui.push.PushView$$State.GoToShopCommand goToShopCommand
                = new smarty.sale.smartysale.ui.push.PushView$$State.GoToShopCommand(shopModel);
        viewCommands.beforeApply(goToShopCommand);

        if (hasNotView()) return;

        for (smarty.sale.smartysale.ui.push.PushView view : views) {
            view.goToShop(shopModel);
        }

        viewCommands.afterApply(goToShopCommand);
    }

    public class GoToShopCommand extends ViewCommand<smarty.sale.smartysale.ui.push.PushView> {
        /**
         * Holds the argument for replay through apply; it is final, so a queued command always
         * replays with the model given at creation.
         */
        public final ShopModel shopModel;

        GoToShopCommand(ShopModel shopModel) {
            super("goToShop", OneExecutionStateStrategy.class);
            this.shopModel = shopModel;
        }

        @Override
        public void apply(PushView mvpView) {
            mvpView.goToShop(shopModel);
        }
    }

    @Override
    public void goToActions() {
        smarty.sale.smartysale.ui.push.PushView$$State.GoToActionsCommand goToActionsCommand
                = new smarty.sale.smartysale.ui.push.PushView$$State.GoToActionsCommand();
        viewCommands.beforeApply(goToActionsCommand);

        if (hasNotView()) return;

        for (smarty.sale.smartysale.ui.push.PushView view : views) {
            view.goToActions();
        }

        viewCommands.afterApply(goToActionsCommand);
    }

    public class GoToActionsCommand extends ViewCommand<smarty.sale.smartysale.ui.push.PushView> {
        GoToActionsCommand() {
            super("goToActions", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PushView mvpView) {
            mvpView.goToActions();
        }
    }

    @Override
    public void goToWebShop(ShopModel model) {
        // Same pattern as goToShop, but the stored model is delivered to goToWebShop when the view
        // is attached or later on replay.
        smarty.sale.smartysale.ui.push.PushView$$State.GoToWebShopCommand goToWebShopCommand
                = new smarty.sale.smartysale.ui.push.PushView$$State.GoToWebShopCommand(model);
        viewCommands.beforeApply(goToWebShopCommand);

        if (hasNotView()) return;

        for (smarty.sale.smartysale.ui.push.PushView view : views) {
            view.goToWebShop(model);
        }

        viewCommands.afterApply(goToWebShopCommand);
    }

    public class GoToWebShopCommand extends ViewCommand<smarty.sale.smartysale.ui.push.PushView> {
        public final ShopModel model;

        GoToWebShopCommand(ShopModel model) {
            super("goToWebShop", OneExecutionStateStrategy.class);
            this.model = model;
        }

        @Override
        public void apply(PushView mvpView) {
            mvpView.goToWebShop(model);
        }
    }

    @Override
    public void finishPush() {
        // finishPush is queued like the navigation commands, so it is still delivered once if the
        // view is detached when it is requested.
        smarty.sale.smartysale.ui.push.PushView$$State.FinishPushCommand finishPushCommand
                = new smarty.sale.smartysale.ui.push.PushView$$State.FinishPushCommand();
        viewCommands.beforeApply(finishPushCommand);

        if (hasNotView()) return;

        for (smarty.sale.smartysale.ui.push.PushView view : views) {
            view.finishPush();
        }

        viewCommands.afterApply(finishPushCommand);
    }

    public class FinishPushCommand extends ViewCommand<smarty.sale.smartysale.ui.push.PushView> {
        FinishPushCommand() {
            super("finishPush", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PushView mvpView) {
            mvpView.finishPush();
        }
    }

    @Override
    public void goToRegistration(boolean isEmail) {
        // isEmail is captured in the command, so a replayed registration request carries the same
        // flag that was passed here.
        smarty.sale.smartysale.ui.push.PushView$$State.GoToRegistrationCommand goToRegistrationCommand
                = new smarty.sale.smartysale.ui.push.PushView$$State.GoToRegistrationCommand(isEmail);
        viewCommands.beforeApply(goToRegistrationCommand);

        if (hasNotView()) return;

        for (smarty.sale.smartysale.ui.push.PushView view : views) {
            view.goToRegistration(isEmail);
        }

        viewCommands.afterApply(goToRegistrationCommand);
    }

    public class GoToRegistrationCommand extends ViewCommand<smarty.sale.smartysale.ui.push.PushView> {
        public final boolean isEmail;

        GoToRegistrationCommand(boolean isEmail) {
            super("goToRegistration", OneExecutionStateStrategy.class);

            this.isEmail = isEmail;
        }

        @Override
        public void apply(PushView mvpView) {
            mvpView.goToRegistration(isEmail);
        }
    }

    @Override
    public void goToDashboard() {
        // Follows the same queue, check, forward, finish order; once delivered, the dashboard
        // navigation is removed and not repeated on reattach.
        smarty.sale.smartysale.ui.push.PushView$$State.GoToDashboardCommand goToDashboardCommand
                = new smarty.sale.smartysale.ui.push.PushView$$State.GoToDashboardCommand();
        viewCommands.beforeApply(goToDashboardCommand);

        if (hasNotView()) return;

        for (smarty.sale.smartysale.ui.push.PushView view : views) {
            view.goToDashboard();
        }

        viewCommands.afterApply(goToDashboardCommand);
    }

    public class GoToDashboardCommand extends ViewCommand<smarty.sale.smartysale.ui.push.PushView> {
        GoToDashboardCommand() {
            super("goToDashboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PushView mvpView) {
            mvpView.goToDashboard();
        }
    }

    @Override
    public void showProgress() {
        // showProgress and hideProgress are inherited from BaseView rather than declared in
        // PushView, and here they use AddToEndSingleStrategy instead of one-time execution.
        ShowProgressCommand showProgressCommand
                = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (smarty.sale.smartysale.ui.push.PushView view : views) {
            view.showProgress();
        }

        // AddToEndSingleStrategy keeps the command in the queue after delivery, so a view that
        // attaches later still receives the latest progress state.
        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<smarty.sale.smartysale.ui.push.PushView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PushView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        // Calling show, then hide, then show leaves the queue ending with show, because each call
        // moves its command to the end; a reattached view ends in the state requested last.
        HideProgressCommand hideProgressCommand
                = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) return;

        for (smarty.sale.smartysale.ui.push.PushView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<PushView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PushView mvpView) {
            mvpView.hideProgress();
        }
    }
}
