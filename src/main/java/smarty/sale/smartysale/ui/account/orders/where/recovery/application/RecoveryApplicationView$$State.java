/*
 * Stands between the presenter and any attached RecoveryApplicationView, turning each view call
 * into a recorded command that is then run on every attached view. Commands are recorded before
 * the no-view check, so calls made while no view is attached are kept and delivered, under each
 * command's strategy, when one attaches.
 */
package smarty.sale.smartysale.ui.account.orders.where.recovery.application;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RecoveryApplicationView$$State extends MvpViewState<RecoveryApplicationView> implements RecoveryApplicationView {
    @Override
    public void onApplicationSent() {
        OnApplicationSentCommand onApplicationSentCommand = new OnApplicationSentCommand();
        viewCommands.beforeApply(onApplicationSentCommand);

        // Returning here skips afterApply, so the command stays queued for a later view.
        if (hasNotView()) return;

        for (RecoveryApplicationView v : views) {
            v.onApplicationSent();
        }

        viewCommands.afterApply(onApplicationSentCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (RecoveryApplicationView v : views) {
            v.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) return;

        for (RecoveryApplicationView v : views) {
            v.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<RecoveryApplicationView> {
        HideProgressCommand() {
            // Only the newest command of this class stays queued; show and hide are separate
            // classes, so for show, hide, show the queue holds hide then show.
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RecoveryApplicationView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<RecoveryApplicationView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RecoveryApplicationView mvpView) {
            mvpView.showProgress();
        }
    }

    public class OnApplicationSentCommand extends ViewCommand<RecoveryApplicationView> {
        OnApplicationSentCommand() {
            // This strategy drops the command once it has been applied, so a view attached later
            // does not get the sent event again.
            super("onApplicationSent", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RecoveryApplicationView mvpView) {
            mvpView.onApplicationSent();
        }
    }
}
