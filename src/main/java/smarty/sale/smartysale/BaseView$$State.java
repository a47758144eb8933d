/*
 * Stands in for BaseView between a presenter and its views: each call is recorded as a command and
 * forwarded to every attached view.
 */
package smarty.sale.smartysale;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class BaseView$$State extends MvpViewState<BaseView> implements BaseView {
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        // Recording comes before the no-view check, so a call made while detached is kept, and
        // AddToEndSingleStrategy drops an earlier showProgress entry and appends this one. Show
        // and hide are different kinds, so after show, hide, show while detached the queue holds
        // hide then show. A view that attaches replays both and ends visible.
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for(BaseView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) return;

        for(BaseView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<BaseView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BaseView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<BaseView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BaseView mvpView) {
            mvpView.hideProgress();
        }
    }
}
