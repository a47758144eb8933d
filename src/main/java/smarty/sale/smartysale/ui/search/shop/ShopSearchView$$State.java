/*
 * Records each ShopSearchView call as a Moxy ViewCommand and forwards it to the attached views, so
 * the presenter can call this object whether or not a screen is attached. Each method builds a
 * command, passes it to viewCommands.beforeApply so its strategy can update the replay queue, and
 * returns early when no view is attached. Otherwise it calls the same method on every attached
 * view and then afterApply. Commands left in the queue are replayed through their apply methods
 * when a view attaches later.
 */
package smarty.sale.smartysale.ui.search.shop;

import com.dalsalin.sale.smartysale.model.shop.ShopBlockModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;
import com.dalsalin.sale.smartysale.model.shop.ShopQuery;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ShopSearchView$$State extends MvpViewState<ShopSearchView> implements ShopSearchView {
    @Override
    public void queryUsed(boolean isUsed, String queryTitle) {
        // queryUsed is one-shot under OneExecutionStateStrategy. beforeApply appends the command
        // and afterApply removes it once it has run, so a call made while detached is delivered on
        // the next attach and then dropped.
        QueryUsedCommand queryUsedCommand = new QueryUsedCommand(isUsed, queryTitle);
        // beforeApply has to run before the view check; otherwise a call made with no view
        // attached would be lost instead of queued.
        viewCommands.beforeApply(queryUsedCommand);

        // With no view attached, the command stays in the queue exactly as the strategy left it,
        // waiting for a later attach.
        if (hasNotView()) {
            return;
        }

        // Attached views get the call directly with the original arguments; apply is used only
        // when queued commands are replayed.
        for (ShopSearchView view : views) {
            view.queryUsed(isUsed, queryTitle);
        }

        // afterApply lets the strategy drop commands that must not replay, such as the one-shot
        // ones.
        viewCommands.afterApply(queryUsedCommand);
    }

    @Override
    public void replaceShops(List<ShopModel> filterModels, String searchText) {
        ReplaceShopsCommand replaceShopsCommand = new ReplaceShopsCommand(filterModels, searchText);
        viewCommands.beforeApply(replaceShopsCommand);

        if (hasNotView()) {
            return;
        }

        for (ShopSearchView view : views) {
            view.replaceShops(filterModels, searchText);
        }

        viewCommands.afterApply(replaceShopsCommand);
    }

    @Override
    public void onDataInited(ShopQuery shopQuery) {
        OnDataInitedCommand onDataInitedCommand = new OnDataInitedCommand(shopQuery);
        viewCommands.beforeApply(onDataInitedCommand);

        if (hasNotView()) {
            return;
        }

        for (ShopSearchView view : views) {
            view.onDataInited(shopQuery);
        }

        viewCommands.afterApply(onDataInitedCommand);
    }


    @Override
    public void setupShopAdapter(List<ShopModel> shops, List<ShopBlockModel> shopsBlocks) {
        // setupShopAdapter uses AddToEndSingleStrategy. A new call removes the earlier queued
        // setupShopAdapter command, so a view that attaches later receives only the latest shops
        // and blocks.
        SetupShopAdapterCommand setupShopAdapterCommand = new SetupShopAdapterCommand(shops, shopsBlocks);
        viewCommands.beforeApply(setupShopAdapterCommand);

        if (hasNotView()) {
            return;
        }

        for (ShopSearchView view : views) {
            view.setupShopAdapter(shops, shopsBlocks);
        }

        viewCommands.afterApply(setupShopAdapterCommand);
    }

    @Override
    public void goToWebShop(ShopModel shopModel) {
        // GoToWebShopCommand uses SkipStrategy, so beforeApply never queues it. If no view is
        // attached, this navigation is not replayed later.
        GoToWebShopCommand goToWebShopCommand = new GoToWebShopCommand(shopModel);
        viewCommands.beforeApply(goToWebShopCommand);

        if (hasNotView()) {
            return;
        }

        for (ShopSearchView view : views) {
            view.goToWebShop(shopModel);
        }

        viewCommands.afterApply(goToWebShopCommand);
    }


    @Override
    public void handleError() {
        // Under AddToEndSingleStrategy the latest handleError command stays queued after it runs,
        // so it is replayed to each newly attached view until it is replaced.
        HandleErrorCommand handleErrorCommand = new HandleErrorCommand();
        viewCommands.beforeApply(handleErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ShopSearchView view : views) {
            view.handleError();
        }

        viewCommands.afterApply(handleErrorCommand);
    }


    @Override
    public void showProgress() {
        // showProgress and hideProgress each keep only their own latest command. For example,
        // show, hide, show leaves the queue as [hide, show], so a reattached view ends up showing
        // progress; show then hide leaves [show, hide] and ends hidden.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (ShopSearchView view : views) {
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

        for (ShopSearchView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * Keeps the call's arguments so that a replay passes the same values to queryUsed.
     */
    public class QueryUsedCommand extends ViewCommand<ShopSearchView> {
        public final boolean isUsed;
        public final String queryTitle;

        QueryUsedCommand(boolean isUsed, String queryTitle) {
            // The tag string names the command, and the strategy class passed alongside it decides
            // how the queue treats the command.
            super("queryUsed", OneExecutionStateStrategy.class);
            this.isUsed = isUsed;
            this.queryTitle = queryTitle;
        }

        @Override
        public void apply(ShopSearchView mvpView) {
            mvpView.queryUsed(isUsed, queryTitle);
        }
    }

    public class ReplaceShopsCommand extends ViewCommand<ShopSearchView> {
        public final List<ShopModel> filterModels;
        public final String searchText;

        ReplaceShopsCommand(List<ShopModel> filterModels, String searchText) {
            super("replaceShops", OneExecutionStateStrategy.class);
            this.filterModels = filterModels;
            this.searchText = searchText;
        }

        @Override
        public void apply(ShopSearchView mvpView) {
            mvpView.replaceShops(filterModels, searchText);
        }
    }

    public class OnDataInitedCommand extends ViewCommand<ShopSearchView> {
        public final ShopQuery shopQuery;

        OnDataInitedCommand(ShopQuery shopQuery) {
            super("onDataInited", OneExecutionStateStrategy.class);
            this.shopQuery = shopQuery;
        }

        @Override
        public void apply(ShopSearchView mvpView) {
            mvpView.onDataInited(shopQuery);
        }
    }

    /**
     * Holds the shop and block lists that a replay passes back to setupShopAdapter.
     */
    public class SetupShopAdapterCommand extends ViewCommand<ShopSearchView> {
        public final List<ShopModel> shops;
        public final List<ShopBlockModel> shopsBlocks;

        SetupShopAdapterCommand(List<ShopModel> shops, List<ShopBlockModel> shopsBlocks) {
            super("setupShopAdapter", AddToEndSingleStrategy.class);
            this.shops = shops;
            this.shopsBlocks = shopsBlocks;
        }

        @Override
        public void apply(ShopSearchView mvpView) {
            mvpView.setupShopAdapter(shops, shopsBlocks);
        }
    }

    public class GoToWebShopCommand extends ViewCommand<ShopSearchView> {
        public final ShopModel model;

        GoToWebShopCommand(ShopModel model) {
            super("goToWebShop", SkipStrategy.class);
            this.model = model;
        }

        @Override
        public void apply(ShopSearchView mvpView) {
            mvpView.goToWebShop(model);
        }
    }

    public class HandleErrorCommand extends ViewCommand<ShopSearchView> {
        HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ShopSearchView mvpView) {
            mvpView.handleError();
        }
    }

    public class ShowProgressCommand extends ViewCommand<ShopSearchView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ShopSearchView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<ShopSearchView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ShopSearchView mvpView) {
            mvpView.hideProgress();
        }
    }
}
