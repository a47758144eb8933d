package smarty.sale.smartysale.ui.account.orders;

import com.dalsalin.sale.smartysale.model.Order;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import java.util.List;
import java.util.Map;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state. Every call becomes a command held in viewCommands, so a view that attaches
 * later still receives calls made while it was absent.
 */
public class OrdersView$$State extends MvpViewState<OrdersView> implements OrdersView {

    public OrdersView$$State() {
    }


    /**
     * Implementation of {@link OrdersView#resetState(List, int)} method.
     */
    @java.lang.SuppressWarnings("unchecked")
    public class ResetStateCommand extends ViewCommand<OrdersView> {
        /**
         * Input params of {@link OrdersView#resetState(List, int)} method.
         */
        public final java.util.List<java.lang.Object> objects;
        /**
         * Holds the second argument of resetState, which OrdersView names totalCount.
         */
        public final int ordersSize;
        /**
         * OneExecution state strategy: 
         * the command is applied once to the attached view and is not replayed.
         */
        ResetStateCommand(java.util.List<java.lang.Object> objects, int ordersSize) {
            // OneExecution: the command is queued until some view has received it once, then
            // dropped. It is never replayed to a view that attaches afterwards.
            super("resetState", OneExecutionStateStrategy.class);

            this.objects = objects;
            this.ordersSize = ordersSize;
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.resetState(objects, ordersSize);
        }
    }

    @Override
    public void resetState(java.util.List<java.lang.Object> objects, int ordersSize) {
        ResetStateCommand command = new ResetStateCommand(objects, ordersSize);
        // Recording comes before the view check, so a call made with no view attached is kept and
        // delivered on the next attach.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, leaving the command queued rather than lost.
        if (hasNotView()) {
            return;
        }

        // All attached views get the call, not just the most recent one.
        for (OrdersView view : views) {
            view.resetState(objects, ordersSize);
        }

        // Lets the strategy drop the command now that it has been delivered. Without this, a
        // OneExecution command would fire again on the next attach.
        viewCommands.afterApply(command);
    }


    /**
     * Implementation of {@link OrdersView#addPage(List, int)} method.
     */
    @java.lang.SuppressWarnings("unchecked")
    public class AddPageCommand extends ViewCommand<OrdersView> {
        /**
         * Input params of {@link OrdersView#addPage(List, int)} method.
         */
        public final java.util.List<java.lang.Object> objects;
        public final int currentPage;
        /**
         * OneExecution state strategy: 
         * the command is applied once to the attached view and is not replayed.
         */
        AddPageCommand(java.util.List<java.lang.Object> objects, int currentPage) {
            super("addPage", OneExecutionStateStrategy.class);

            this.objects = objects;
            this.currentPage = currentPage;
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.addPage(objects, currentPage);
        }
    }

    @Override
    public void addPage(java.util.List<java.lang.Object> objects, int currentPage) {
        // Same record, deliver, release order as resetState. A page added with no view attached is
        // delivered once on attach, after any earlier queued commands.
        AddPageCommand command = new AddPageCommand(objects, currentPage);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersView view : views) {
            view.addPage(objects, currentPage);
        }

        viewCommands.afterApply(command);
    }


    /**
     * Implementation of {@link OrdersView#invalidate(Order)} method.
     */
    @java.lang.SuppressWarnings("unchecked")
    public class InvalidateCommand extends ViewCommand<OrdersView> {
        /**
         * Input params of {@link OrdersView#invalidate(Order)} method.
         */
        public final com.dalsalin.sale.smartysale.model.Order order;
        /**
         * OneExecution state strategy: 
         * the command is applied once to the attached view and is not replayed.
         */
        InvalidateCommand(com.dalsalin.sale.smartysale.model.Order order) {
            super("invalidate", OneExecutionStateStrategy.class);

            this.order = order;
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.invalidate(order);
        }
    }

    @Override
    public void invalidate(com.dalsalin.sale.smartysale.model.Order order) {
        InvalidateCommand command = new InvalidateCommand(order);
        // Same record, deliver, release order. Each invalidate is its own queued command, so
        // repeated calls for one order are all delivered.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersView view : views) {
            view.invalidate(order);
        }

        viewCommands.afterApply(command);
    }


    /**
     * Implementation of {@link OrdersView#remove(Order)} method.
     */
    @java.lang.SuppressWarnings("unchecked")
    public class RemoveCommand extends ViewCommand<OrdersView> {
        /**
         * Input params of {@link OrdersView#remove(Order)} method.
         */
        public final com.dalsalin.sale.smartysale.model.Order order;
        /**
         * OneExecution state strategy: 
         * the command is applied once to the attached view and is not replayed.
         */
        RemoveCommand(com.dalsalin.sale.smartysale.model.Order order) {
            super("remove", OneExecutionStateStrategy.class);

            this.order = order;
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.remove(order);
        }
    }

    @Override
    public void remove(com.dalsalin.sale.smartysale.model.Order order) {
        RemoveCommand command = new RemoveCommand(order);
        // Same record, deliver, release order. The removal reaches a view that attaches later, but
        // only once.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersView view : views) {
            view.remove(order);
        }

        viewCommands.afterApply(command);
    }


    /**
     * Implementation of {@link OrdersView#showOrderInfo(Order)} method.
     */
    @java.lang.SuppressWarnings("unchecked")
    public class ShowOrderInfoCommand extends ViewCommand<OrdersView> {
        /**
         * Input params of {@link OrdersView#showOrderInfo(Order)} method.
         */
        public final com.dalsalin.sale.smartysale.model.Order order;
        /**
         * OneExecution state strategy: 
         * the command is applied once to the attached view and is not replayed.
         */
        ShowOrderInfoCommand(com.dalsalin.sale.smartysale.model.Order order) {
            super("showOrderInfo", OneExecutionStateStrategy.class);

            this.order = order;
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.showOrderInfo(order);
        }
    }

    @Override
    public void showOrderInfo(com.dalsalin.sale.smartysale.model.Order order) {
        ShowOrderInfoCommand command = new ShowOrderInfoCommand(order);
        // Same pattern. Showing order info is a one-off action, so it is not shown again after a
        // rotation or re-attach.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersView view : views) {
            view.showOrderInfo(order);
        }

        viewCommands.afterApply(command);
    }


    /**
     * Implementation of {@link OrdersView#onCashBacksLoaded(Map)} method.
     */
    @java.lang.SuppressWarnings("unchecked")
    public class OnCashBacksLoadedCommand extends ViewCommand<OrdersView> {
        /**
         * Input params of {@link OrdersView#onCashBacksLoaded(Map)} method.
         */
        public final java.util.Map<java.lang.String,java.lang.String> cashBacks;
        /**
         * OneExecution state strategy: 
         * the command is applied once to the attached view and is not replayed.
         */
        OnCashBacksLoadedCommand(java.util.Map<java.lang.String,java.lang.String> cashBacks) {
            super("onCashBacksLoaded", OneExecutionStateStrategy.class);

            this.cashBacks = cashBacks;
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.onCashBacksLoaded(cashBacks);
        }
    }

    @Override
    public void onCashBacksLoaded(java.util.Map<java.lang.String,java.lang.String> cashBacks) {
        OnCashBacksLoadedCommand command = new OnCashBacksLoadedCommand(cashBacks);
        // Same pattern. The map is held by reference until delivered, so changes made to it before
        // a view attaches are what the view sees.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersView view : views) {
            view.onCashBacksLoaded(cashBacks);
        }

        viewCommands.afterApply(command);
    }


    /**
     * Implementation of {@link OrdersView#startComplain(Order, ShopModel)} method.
     */
    @java.lang.SuppressWarnings("unchecked")
    public class StartComplainCommand extends ViewCommand<OrdersView> {
        /**
         * Input params of {@link OrdersView#startComplain(Order, ShopModel)} method.
         */
        public final com.dalsalin.sale.smartysale.model.Order order;
        public final com.dalsalin.sale.smartysale.model.shop.ShopModel shop;
        /**
         * OneExecution state strategy: 
         * the command is applied once to the attached view and is not replayed.
         */
        StartComplainCommand(com.dalsalin.sale.smartysale.model.Order order,com.dalsalin.sale.smartysale.model.shop.ShopModel shop) {
            super("startComplain", OneExecutionStateStrategy.class);

            this.order = order;
            this.shop = shop;
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.startComplain(order, shop);
        }
    }

    @Override
    public void startComplain(com.dalsalin.sale.smartysale.model.Order order, com.dalsalin.sale.smartysale.model.shop.ShopModel shop) {
        StartComplainCommand command = new StartComplainCommand(order, shop);
        // Same pattern. Order and shop travel together in one command, so both arrive in the same
        // call.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersView view : views) {
            view.startComplain(order, shop);
        }

        viewCommands.afterApply(command);
    }


    /**
     * Implementation of {@link OrdersView#showProgress()} method.
     */
    @java.lang.SuppressWarnings("unchecked")
    public class ShowProgressCommand extends ViewCommand<OrdersView> {
        /**
         * AddToEndSingle strategy: 
         * only the latest command with this tag is kept in the view state.
         */
        ShowProgressCommand() {
            // AddToEndSingle: an earlier showProgress is replaced by this one and stays after
            // delivery, so it is replayed on every attach. showProgress and hideProgress use
            // different tags, so a later hide does not remove a show; both are kept and replayed
            // in the order issued.
            super("showProgress", AddToEndSingleStrategy.class);

        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void showProgress() {
        // Unlike the OneExecution commands, afterApply keeps this command, so a re-attached view
        // gets the progress indicator back.
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }


    /**
     * Implementation of {@link OrdersView#hideProgress()} method.
     */
    @java.lang.SuppressWarnings("unchecked")
    public class HideProgressCommand extends ViewCommand<OrdersView> {
        /**
         * AddToEndSingle strategy: 
         * only the latest command with this tag is kept in the view state.
         */
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);

        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void hideProgress() {
        // Kept after delivery like showProgress. The last of the two issued is the last replayed,
        // which decides the state a new view ends up in.
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }

}
