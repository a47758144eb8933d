/*
 * Records each dashboard view call as a command object so that views attaching later can be
 * brought up to date. Every DashboardView method builds a command and hands it to
 * viewCommands.beforeApply so its strategy can queue it. It returns early when no view is
 * attached; otherwise it calls the same method on every attached view, then calls afterApply. The
 * strategy set in each command's constructor decides what is replayed: OneExecutionStateStrategy
 * keeps a command only until it has run once, SkipStrategy never queues it, and
 * AddToEndSingleStrategy keeps only the newest command of its type.
 */
package smarty.sale.smartysale.ui.dashboard;

import com.dalsalin.sale.smartysale.model.SliderModel;
import com.dalsalin.sale.smartysale.model.shop.ShopBlockModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;
import com.dalsalin.sale.smartysale.model.user.User;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Stands in for the real view: calls arrive here and are passed on to the entries of the inherited
 * views set, while the inherited viewCommands queue keeps what must be replayed.
 */
public class DashboardView$$State extends MvpViewState<DashboardView>
        implements DashboardView {

    @Override
    public void initDashboard(boolean isGuest) {
        InitDashboardCommand initDashboardCommand = new InitDashboardCommand(
                isGuest);
        // beforeApply comes before the view check, so the strategy records the command even when
        // nothing is attached; under OneExecutionStateStrategy it then waits in the queue and runs
        // once a dashboard view attaches.
        this.viewCommands.beforeApply(initDashboardCommand);

        // With no attached view the method stops here and afterApply is skipped, which is what
        // leaves a one-shot command in the queue.
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        // Fans the call out to every attached view; with two attached views initDashboard runs
        // twice, once on each.
        while (iterator.hasNext()) {
            DashboardView view = (DashboardView) iterator.next();
            view.initDashboard(isGuest);
        }

        // afterApply lets the strategy drop a command that has just run; for
        // OneExecutionStateStrategy this removes it, so a later attach does not initialise the
        // dashboard a second time.
        this.viewCommands.afterApply(initDashboardCommand);
    }

    @Override
    public void initUser(User user) {
        InitUserCommand initUserCommand = new InitUserCommand(
                user);
        // The command keeps the User reference it was given, so a view attaching later receives
        // that same object.
        this.viewCommands.beforeApply(initUserCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            DashboardView view = (DashboardView) iterator.next();
            view.initUser(user);
        }

        this.viewCommands.afterApply(initUserCommand);
    }

    @Override
    public void showSlider(List<SliderModel> slider) {
        ShowSliderCommand showSliderCommand = new ShowSliderCommand(
                slider);
        // Queued like initDashboard: a slider list sent while detached is shown once on the next
        // attach and then dropped.
        this.viewCommands.beforeApply(showSliderCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            DashboardView view = (DashboardView) iterator.next();
            view.showSlider(slider);
        }

        this.viewCommands.afterApply(showSliderCommand);
    }

    @Override
    public void hideError() {
        HideErrorCommand hideErrorCommand = new HideErrorCommand();
        // Same pattern with no arguments; while detached the command waits in the queue until a
        // view attaches.
        this.viewCommands.beforeApply(hideErrorCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            DashboardView view = (DashboardView) iterator.next();
            view.hideError();
        }

        this.viewCommands.afterApply(hideErrorCommand);
    }

    @Override
    public void goToShops() {
        GoToShopsCommand goToShopsCommand = new GoToShopsCommand();
        // SkipStrategy leaves the queue untouched, so a navigation request made while no view is
        // attached is lost rather than replayed; goToShops during a configuration change never
        // reaches the new view.
        this.viewCommands.beforeApply(goToShopsCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            DashboardView view = (DashboardView) iterator.next();
            view.goToShops();
        }

        this.viewCommands.afterApply(goToShopsCommand);
    }

    @Override
    public void goToReferrals() {
        GoToReferralsCommand goToReferralsCommand = new GoToReferralsCommand();
        this.viewCommands.beforeApply(goToReferralsCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            DashboardView view = (DashboardView) iterator.next();
            view.goToReferrals();
        }

        this.viewCommands.afterApply(goToReferralsCommand);
    }

    @Override
    public void goToAuthorization() {
        GoToAuthorizationCommand goToAuthorizationCommand = new GoToAuthorizationCommand();
        this.viewCommands.beforeApply(goToAuthorizationCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            DashboardView view = (DashboardView) iterator.next();
            view.goToAuthorization();
        }

        this.viewCommands.afterApply(goToAuthorizationCommand);
    }

    @Override
    public void goToShop(ShopModel shopModel) {
        GoToShopCommand goToShopCommand = new GoToShopCommand(
                shopModel);
        // Like the other navigation calls, this acts only on views attached right now and the
        // command never enters the queue.
        this.viewCommands.beforeApply(goToShopCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            DashboardView view = (DashboardView) iterator.next();
            view.goToShop(shopModel);
        }

        this.viewCommands.afterApply(goToShopCommand);
    }

    @Override
    public void goToActions() {
        GoToActionsCommand goToActionsCommand = new GoToActionsCommand();
        this.viewCommands.beforeApply(goToActionsCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            DashboardView view = (DashboardView) iterator.next();
            view.goToActions();
        }

        this.viewCommands.afterApply(goToActionsCommand);
    }

    @Override
    public void showNewVersionAvailableDialog() {
        ShowNewVersionAvailableDialogCommand showNewVersionAvailableDialogCommand = new ShowNewVersionAvailableDialogCommand();
        // A dialog request made while detached is not shown later unless it is requested again.
        this.viewCommands.beforeApply(showNewVersionAvailableDialogCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            DashboardView view = (DashboardView) iterator.next();
            view.showNewVersionAvailableDialog();
        }

        this.viewCommands.afterApply(showNewVersionAvailableDialogCommand);
    }

    @Override
    public void setupShopAdapter(List<ShopModel> shops, List<ShopBlockModel> shopBlocks) {
        SetupShopAdapterCommand setupShopAdapterCommand = new SetupShopAdapterCommand(
                shops, shopBlocks);
        // With AddToEndSingleStrategy the queue holds only the newest adapter setup, so an
        // attaching view gets the last shops and shopBlocks pair rather than every earlier one.
        this.viewCommands.beforeApply(setupShopAdapterCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            DashboardView view = (DashboardView) iterator.next();
            view.setupShopAdapter(shops, shopBlocks);
        }

        this.viewCommands.afterApply(setupShopAdapterCommand);
    }

    @Override
    public void goToWebShop(ShopModel shopModel) {
        GoToWebShopCommand goToWebShopCommand = new GoToWebShopCommand(
                shopModel);
        this.viewCommands.beforeApply(goToWebShopCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            DashboardView view = (DashboardView) iterator.next();
            view.goToWebShop(shopModel);
        }

        this.viewCommands.afterApply(goToWebShopCommand);
    }

    @Override
    public void handleError() {
        HandleErrorCommand handleErrorCommand = new HandleErrorCommand();
        // Queued with AddToEndSingleStrategy, so repeated calls leave a single handleError to
        // replay.
        this.viewCommands.beforeApply(handleErrorCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            DashboardView view = (DashboardView) iterator.next();
            view.handleError();
        }

        this.viewCommands.afterApply(handleErrorCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        // Example: showProgress, hideProgress, showProgress while detached leaves the queue as
        // hideProgress then showProgress, because the second showProgress replaces the first;
        // replay therefore ends with progress visible.
        this.viewCommands.beforeApply(showProgressCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            DashboardView view = (DashboardView) iterator.next();
            view.showProgress();
        }

        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        this.viewCommands.beforeApply(hideProgressCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            DashboardView view = (DashboardView) iterator.next();
            view.hideProgress();
        }

        this.viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * Holds the argument of one initDashboard call for replay; the tag passed to super names the
     * view method and the strategy class is what beforeApply and afterApply consult.
     */
    public class InitDashboardCommand extends ViewCommand<DashboardView> {
        public final boolean isGuest;

        InitDashboardCommand(boolean isGuest0) {
            super("initDashboard", OneExecutionStateStrategy.class);
            this.isGuest = isGuest0;
        }

        public void apply(DashboardView mvpView) {
            // Runs on replay to an attaching view and sends the recorded flag unchanged.
            mvpView.initDashboard(this.isGuest);
        }
    }


    public class InitUserCommand extends ViewCommand<DashboardView> {
        public final User user;

        InitUserCommand(User user0) {
            // One-shot like initDashboard, so the stored user is delivered at most once per queued
            // call.
            super("initUser", OneExecutionStateStrategy.class);
            this.user = user0;
        }

        public void apply(DashboardView mvpView) {
            mvpView.initUser(this.user);
        }
    }


    public class ShowSliderCommand extends ViewCommand<DashboardView> {
        public final List<SliderModel> sliders;

        ShowSliderCommand(List<SliderModel> slider0) {
            // Keeps the list reference as given; apply passes it through with no check for null or
            // empty.
            super("showSlider", OneExecutionStateStrategy.class);
            this.sliders = slider0;
        }

        public void apply(DashboardView mvpView) {
            mvpView.showSlider(this.sliders);
        }
    }


    public class HideErrorCommand extends ViewCommand<DashboardView> {
        HideErrorCommand() {
            super("hideError", OneExecutionStateStrategy.class);
        }

        public void apply(DashboardView mvpView) {
            mvpView.hideError();
        }
    }


    public class GoToShopsCommand extends ViewCommand<DashboardView> {
        GoToShopsCommand() {
            // Navigation commands use SkipStrategy, matching the
            // @StateStrategyType(SkipStrategy.class) annotations on DashboardView.
            super("goToShops", SkipStrategy.class);
        }

        public void apply(DashboardView mvpView) {
            mvpView.goToShops();
        }
    }


    public class GoToReferralsCommand extends ViewCommand<DashboardView> {
        GoToReferralsCommand() {
            super("goToReferrals", SkipStrategy.class);
        }

        public void apply(DashboardView mvpView) {
            mvpView.goToReferrals();
        }
    }


    public class GoToAuthorizationCommand extends ViewCommand<DashboardView> {
        GoToAuthorizationCommand() {
            super("goToAuthorization", SkipStrategy.class);
        }

        public void apply(DashboardView mvpView) {
            mvpView.goToAuthorization();
        }
    }


    /**
     * Stores the ShopModel for the single call it accompanies; final fields keep the command's
     * arguments fixed once built.
     */
    public class GoToShopCommand extends ViewCommand<DashboardView> {
        public final ShopModel model;

        GoToShopCommand(ShopModel shopModel0) {
            super("goToShop", SkipStrategy.class);
            this.model = shopModel0;
        }

        public void apply(DashboardView mvpView) {
            mvpView.goToShop(this.model);
        }
    }


    public class GoToActionsCommand extends ViewCommand<DashboardView> {
        GoToActionsCommand() {
            super("goToActions", SkipStrategy.class);
        }

        public void apply(DashboardView mvpView) {
            mvpView.goToActions();
        }
    }


    public class ShowNewVersionAvailableDialogCommand extends ViewCommand<DashboardView> {
        ShowNewVersionAvailableDialogCommand() {
            // Also skipped, as annotated on showNewVersionAvailableDialog in DashboardView.
            super("showNewVersionAvailableDialog", SkipStrategy.class);
        }

        public void apply(DashboardView mvpView) {
            mvpView.showNewVersionAvailableDialog();
        }
    }


    /**
     * Keeps both lists in one command so a replay rebuilds the adapter from a matching pair; the
     * constructor takes shops first and apply passes them back in that same order.
     */
    public class SetupShopAdapterCommand extends ViewCommand<DashboardView> {
        public final List<ShopBlockModel> shopsBlocks;
        public final List<ShopModel> shops;

        SetupShopAdapterCommand(List<ShopModel> shops0, List<ShopBlockModel> shopBlocks0) {
            super("setupShopAdapter", AddToEndSingleStrategy.class);
            this.shops = shops0;
            this.shopsBlocks = shopBlocks0;
        }

        public void apply(DashboardView mvpView) {
            mvpView.setupShopAdapter(this.shops, this.shopsBlocks);
        }
    }


    public class GoToWebShopCommand extends ViewCommand<DashboardView> {
        public final ShopModel model;

        /**
         * Same shape as GoToShopCommand but routes to the web shop screen instead.
         */
        GoToWebShopCommand(ShopModel shopModel0) {
            super("goToWebShop", SkipStrategy.class);
            this.model = shopModel0;
        }

        public void apply(DashboardView mvpView) {
            mvpView.goToWebShop(this.model);
        }
    }


    public class HandleErrorCommand extends ViewCommand<DashboardView> {
        /**
         * Takes no arguments, so a replay just runs handleError again on the attaching view.
         */
        HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        public void apply(DashboardView mvpView) {
            mvpView.handleError();
        }
    }


    public class ShowProgressCommand extends ViewCommand<DashboardView> {
        /**
         * Progress commands are separate types, so AddToEndSingleStrategy treats each one on its
         * own and a hideProgress never removes a queued showProgress.
         */
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        public void apply(DashboardView mvpView) {
            mvpView.showProgress();
        }
    }


    public class HideProgressCommand extends ViewCommand<DashboardView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        public void apply(DashboardView mvpView) {
            mvpView.hideProgress();
        }
    }
}
