/*
 * Queues ActionsView's progress calls as Moxy commands and forwards them to every attached view,
 * so a view that attaches later has them replayed. Each method queues its command before checking
 * for views and calls afterApply only after forwarding.
 */
package smarty.sale.smartysale.ui.actions;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ActionsView$$State extends MvpViewState<ActionsView> implements ActionsView {


    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (ActionsView view : views) {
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

        for (ActionsView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }



    /**
     * AddToEndSingleStrategy keeps only the newest ShowProgressCommand in the queue, and it stays
     * there after being applied, so a reattached view receives it again.
     */
    public class ShowProgressCommand extends ViewCommand<ActionsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }


        @Override
        public void apply(ActionsView mvpView) {
            mvpView.showProgress();
        }
    }


    public class HideProgressCommand extends ViewCommand<ActionsView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }


        @Override
        public void apply(ActionsView mvpView) {
            mvpView.hideProgress();
        }
    }

}
