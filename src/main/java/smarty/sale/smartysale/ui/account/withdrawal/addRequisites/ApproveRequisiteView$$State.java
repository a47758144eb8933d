/*
 * Stands between ApproveRequisitePresenter and its attached views, recording each view call as a
 * command. Every method builds a command, records it with viewCommands.beforeApply, forwards the
 * call to each attached view and then calls afterApply. The approve progress and approval result
 * use OneExecutionStateStrategy, which keeps a command only until it has run. The plain
 * showProgress and hideProgress use AddToEndSingleStrategy, which keeps only the latest command of
 * each kind.
 */
package smarty.sale.smartysale.ui.account.withdrawal.addRequisites;

import com.dalsalin.sale.smartysale.api.models.responses.ConfirmRequisiteResponse;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ApproveRequisiteView$$State extends MvpViewState<ApproveRequisiteView> implements ApproveRequisiteView {

    @Override
    public void onRequisiteApproved(ConfirmRequisiteResponse response) {
        OnRequisiteApprovedCommand onRequisiteApprovedCommand = new OnRequisiteApprovedCommand(response);
        viewCommands.beforeApply(onRequisiteApprovedCommand);

        // With no view attached the method returns before afterApply, so the recorded command
        // stays queued until a view attaches and receives it.
        if (hasNotView()) return;

        for (ApproveRequisiteView view : views) {
            view.onRequisiteApproved(response);
        }

        // afterApply lets the strategy drop a one-execution command once the attached views have
        // run it, so the approval is not delivered again when a view reattaches.
        viewCommands.afterApply(onRequisiteApprovedCommand);
    }

    @Override
    public void showApproveProgress() {
        ShowApproveProgressCommand showApproveProgressCommand = new ShowApproveProgressCommand();
        viewCommands.beforeApply(showApproveProgressCommand);

        if (hasNotView()) return;

        for (ApproveRequisiteView view : views) {
            view.showApproveProgress();
        }

        viewCommands.afterApply(showApproveProgressCommand);
    }

    @Override
    public void hideApproveProgress() {
        HideApproveProgressCommand hideApproveProgressCommand = new HideApproveProgressCommand();
        viewCommands.beforeApply(hideApproveProgressCommand);

        if (hasNotView()) return;

        for (ApproveRequisiteView view : views) {
            view.hideApproveProgress();
        }

        viewCommands.afterApply(hideApproveProgressCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (ApproveRequisiteView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) return;

        for (ApproveRequisiteView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * Holds the response so the approval can still reach a view that attaches after the response
     * arrived.
     */
    public class OnRequisiteApprovedCommand extends ViewCommand<ApproveRequisiteView> {
        public final ConfirmRequisiteResponse response;

        OnRequisiteApprovedCommand(ConfirmRequisiteResponse response) {
            // The name string identifies the command, and the strategy class decides how long it
            // stays in the queue.
            super("onRequisiteApproved", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ApproveRequisiteView mvpView) {
            mvpView.onRequisiteApproved(response);
        }
    }

    public class ShowApproveProgressCommand extends ViewCommand<ApproveRequisiteView> {
        ShowApproveProgressCommand() {
            super("showApproveProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApproveRequisiteView mvpView) {
            mvpView.showApproveProgress();
        }
    }

    public class HideApproveProgressCommand extends ViewCommand<ApproveRequisiteView> {
        HideApproveProgressCommand() {
            super("hideApproveProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApproveRequisiteView mvpView) {
            mvpView.hideApproveProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<ApproveRequisiteView> {
        ShowProgressCommand() {
            // Under AddToEndSingleStrategy, a new showProgress command replaces an earlier queued
            // one instead of piling up.
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ApproveRequisiteView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<ApproveRequisiteView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ApproveRequisiteView mvpView) {
            mvpView.hideProgress();
        }
    }

}
