/*
 * Queues and forwards calls for any AbstractShopView: each method builds a ViewCommand, registers
 * it with viewCommands, delivers it to every attached view and then lets the strategy react. The
 * list, error and progress commands use AddToEndSingleStrategy, so a view that attaches later sees
 * only the latest call of each kind. goToWebShop uses SkipStrategy and reaches only views present
 * at the time.
 */
package smarty.sale.smartysale.ui.shops;

import com.dalsalin.sale.smartysale.model.shop.ShopBlockModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class AbstractShopView$$State extends MvpViewState<AbstractShopView> implements AbstractShopView {
    @Override public void setupShopAdapter(List<ShopModel> shopModels, List<ShopBlockModel> shopBlockModels) {
        SetupShopAdapterCommand command = new SetupShopAdapterCommand(shopModels, shopBlockModels);
        // Registering first means a new list replaces any earlier SetupShopAdapterCommand in the
        // queue, so a reattached view is rebuilt only from the most recent shops and blocks.
        viewCommands.beforeApply(command);

        // Returning here leaves the command queued; afterApply is reached only after the attached
        // views have received the call.
        if (hasNotView()) {
            return;
        }

        for (AbstractShopView view : views) {
            view.setupShopAdapter(shopModels, shopBlockModels);
        }

        viewCommands.afterApply(command);
    }

    @Override public void goToWebShop(ShopModel shopModel) {
        GoToWebShopCommand command = new GoToWebShopCommand(shopModel);
        // With SkipStrategy nothing is queued, so a shop opened while no view is attached is
        // dropped.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AbstractShopView view : views) {
            view.goToWebShop(shopModel);
        }

        viewCommands.afterApply(command);
    }

    @Override public void handleError() {
        // Here errors use AddToEndSingleStrategy, so the latest handleError stays queued and is
        // replayed on every reattach, unlike the one-time handling in the shop detail state.
        HandleErrorCommand command = new HandleErrorCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AbstractShopView view : views) {
            view.handleError();
        }

        viewCommands.afterApply(command);
    }

    @Override public void showProgress() {
        // Show and hide are separate command classes, so both can sit in the queue and their order
        // decides the final state: show then hide replays as hidden, and a later show moves its
        // command behind hide.
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AbstractShopView view : views) {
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

        for (AbstractShopView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Keeps references to both lists for replay; since they are assigned without copying, later
     * changes callers make to those list objects also appear on replay.
     */
    public class SetupShopAdapterCommand extends ViewCommand<AbstractShopView> {
        public final List<ShopModel> shops;
        public final List<ShopBlockModel> shopsBlocks;

        SetupShopAdapterCommand(List<ShopModel> shopModels, List<ShopBlockModel> shopBlockModels) {
            super("setupShopAdapter", AddToEndSingleStrategy.class);
            this.shops = shopModels;
            this.shopsBlocks = shopBlockModels;
        }

        @Override public void apply(AbstractShopView mvpView) {
            mvpView.setupShopAdapter(shops, shopsBlocks);
        }
    }

    public class GoToWebShopCommand extends ViewCommand<AbstractShopView> {
        public final ShopModel model;

        GoToWebShopCommand(ShopModel shopModel) {
            super("goToWebShop", SkipStrategy.class);
            this.model = shopModel;
        }

        @Override public void apply(AbstractShopView mvpView) {
            mvpView.goToWebShop(model);
        }
    }

    public class HandleErrorCommand extends ViewCommand<AbstractShopView> {
        HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override public void apply(AbstractShopView mvpView) {
            mvpView.handleError();
        }
    }

    public class ShowProgressCommand extends ViewCommand<AbstractShopView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override public void apply(AbstractShopView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<AbstractShopView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override public void apply(AbstractShopView mvpView) {
            mvpView.hideProgress();
        }
    }
}
