/*
 * Moxy view state for NavigationView, holding only the two progress commands NavigationView
 * inherits from BaseView. Both use AddToEndSingleStrategy. Each call is queued, keeping the latest
 * of its kind, and replayed to a view that attaches later; it is also forwarded at once to every
 * attached view.
 */
package smarty.sale.smartysale;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class NavigationView$$State extends MvpViewState<NavigationView> implements NavigationView {
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        // Returning here still leaves the command queued by beforeApply for a later view.
        if (hasNotView()) return;

        for(NavigationView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) return;

        for(NavigationView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<NavigationView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NavigationView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<NavigationView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NavigationView mvpView) {
            mvpView.showProgress();
        }
    }
}
