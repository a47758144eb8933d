/*
 * Moxy view state for ReviewsView that records each view call as a command, so views attached
 * later can be brought up to date. Each method builds a command and hands it to
 * viewCommands.beforeApply. It returns early if no view is attached; otherwise it calls the method
 * on every attached view and then calls afterApply. Skipping afterApply leaves the command in the
 * queue, and the strategy named in each command's constructor decides how long it stays there for
 * replay.
 */
package smarty.sale.smartysale.ui.reviews;

import com.dalsalin.sale.smartysale.model.shop.ReviewModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ReviewsView$$State extends MvpViewState<ReviewsView> implements ReviewsView
{
    @Override
    public void init(ShopModel shop) {
        InitCommand command = new InitCommand(shop);
        viewCommands.beforeApply(command);

        // The early return skips afterApply, so a one-time command stays queued until a view
        // attaches and it has been applied.
        if (hasNotView()) return;

        // Every attached view gets the call, not just one.
        for (ReviewsView view : views) {
            view.init(shop);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void addReviewsInAdapter(List<ReviewModel> reviews) {
        AddReviewsInAdapterCommand command = new AddReviewsInAdapterCommand(reviews);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ReviewsView view : views) {
            view.addReviewsInAdapter(reviews);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void goToAuthorization() {
        GoToAuthorizationCommand command = new GoToAuthorizationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ReviewsView view : views) {
            view.goToAuthorization();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void goToWebShop(ShopModel model) {
        GoToWebShopCommand command = new GoToWebShopCommand(model);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ReviewsView view : views) {
            view.goToWebShop(model);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ReviewsView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ReviewsView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }

    public class HideProgressCommand extends ViewCommand<ReviewsView> {
        HideProgressCommand() {
            // AddToEndSingleStrategy keeps only the latest command of this kind in the queue, so a
            // newly attached view gets the last progress call rather than every one.
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ReviewsView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<ReviewsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ReviewsView mvpView) {
            mvpView.showProgress();
        }
    }

    public class GoToWebShopCommand extends ViewCommand<ReviewsView> {
        public final ShopModel model;

        GoToWebShopCommand(ShopModel model) {
            // OneExecutionStateStrategy removes the command once it has been applied, so a
            // recreated view does not open the web shop a second time.
            super("goToWebShop", OneExecutionStateStrategy.class);
            this.model = model;
        }

        @Override
        public void apply(ReviewsView mvpView) {
            mvpView.goToWebShop(model);
        }
    }

    public class GoToAuthorizationCommand extends ViewCommand<ReviewsView> {
        GoToAuthorizationCommand() {
            super("goToAuthorization", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ReviewsView mvpView) {
            mvpView.goToAuthorization();
        }
    }

    public class AddReviewsInAdapterCommand extends ViewCommand<ReviewsView> {
        /**
         * Holds the list it was given; the command does not copy it, so later changes to that list
         * are seen when the command is replayed.
         */
        public final List<ReviewModel> reviews;

        AddReviewsInAdapterCommand(List<ReviewModel> reviews) {
            super("addReviewsInAdapter", OneExecutionStateStrategy.class);
            this.reviews = reviews;
        }

        @Override
        public void apply(ReviewsView mvpView) {
            mvpView.addReviewsInAdapter(reviews);
        }
    }

    public class InitCommand extends ViewCommand<ReviewsView> {
        public final ShopModel shop;

        InitCommand(ShopModel shop) {
            // With OneExecutionStateStrategy, init is replayed only if no view was attached when
            // it was called, not every time a view attaches.
            super("init", OneExecutionStateStrategy.class);
            this.shop = shop;
        }

        @Override
        public void apply(ReviewsView mvpView) {
            mvpView.init(shop);
        }
    }
}
