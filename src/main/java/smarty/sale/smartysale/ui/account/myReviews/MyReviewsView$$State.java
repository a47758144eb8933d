/*
 * Sits between MyReviewsPresenter and its attached views. Each MyReviewsView call is wrapped in a
 * command, logged in viewCommands, then forwarded to every attached view. The logged commands let
 * a view that attaches later receive the latest state again, as each command's strategy allows.
 * The list and both progress calls use AddToEndSingleStrategy, and handleError uses
 * OneExecutionStateStrategy.
 */
package smarty.sale.smartysale.ui.account.myReviews;

import com.dalsalin.sale.smartysale.model.ReviewAndShop;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MyReviewsView$$State extends MvpViewState<MyReviewsView> implements MyReviewsView {

    @Override
    public void initReviewsList(List<ReviewAndShop> reviewAndShop) {
        InitReviewsListCommand initReviewsListCommand = new InitReviewsListCommand(reviewAndShop);
        // The command is logged before the no-view check, so a call made while no view is attached
        // is still kept for the next view that attaches.
        viewCommands.beforeApply(initReviewsListCommand);

        if (hasNotView()) return;

        for(MyReviewsView view : views) {
            view.initReviewsList(reviewAndShop);
        }

        // afterApply is reached only when at least one view received the call.
        viewCommands.afterApply(initReviewsListCommand);
    }

    @Override
    public void handleError() {
        HandleErrorCommand handleErrorCommand = new HandleErrorCommand();
        viewCommands.beforeApply(handleErrorCommand);

        if (hasNotView()) return;

        for(MyReviewsView view : views) {
            view.handleError();
        }

        // Under OneExecutionStateStrategy, afterApply drops the error command once views have
        // received it, so a view that reattaches does not get it again.
        viewCommands.afterApply(handleErrorCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for(MyReviewsView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) return;

        for(MyReviewsView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    public class InitReviewsListCommand extends ViewCommand<MyReviewsView> {
        /**
         * Keeps the exact list the view was given, so a replay shows the same data.
         */
        public final List<ReviewAndShop> reviewAndShop;

        InitReviewsListCommand(List<ReviewAndShop> reviewAndShop) {
            // AddToEndSingleStrategy keeps only the newest command with this name, replacing any
            // earlier list.
            super("initReviewsList", AddToEndSingleStrategy.class);
            this.reviewAndShop = reviewAndShop;
        }

        @Override
        public void apply(MyReviewsView mvpView) {
            mvpView.initReviewsList(reviewAndShop);
        }
    }

    public class HandleErrorCommand extends ViewCommand<MyReviewsView> {
        HandleErrorCommand() {
            super("handleError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyReviewsView mvpView) {
            mvpView.handleError();
        }
    }

    public class ShowProgressCommand extends ViewCommand<MyReviewsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MyReviewsView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<MyReviewsView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MyReviewsView mvpView) {
            mvpView.hideProgress();
        }
    }
}
