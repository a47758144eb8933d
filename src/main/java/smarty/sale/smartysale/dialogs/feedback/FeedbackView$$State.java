/*
 * Sits between FeedbackPresenter and any attached FeedbackView: each call wraps its arguments in a
 * command, records it through beforeApply, forwards the call to every attached view, then lets
 * afterApply update the queue. With no view attached the command stays queued for replay on
 * attach. initFeedback and onFeedbackSended use the one-execution strategy, and the two progress
 * commands use add-to-end-single.
 */
package smarty.sale.smartysale.dialogs.feedback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class FeedbackView$$State extends MvpViewState<FeedbackView> implements FeedbackView {

    @Override
    public void initFeedback(String name, String email) {
        InitFeedbackCommand initFeedbackCommand = new InitFeedbackCommand(name, email);
        viewCommands.beforeApply(initFeedbackCommand);

        // With no view attached, afterApply is skipped, so the command stays queued and is applied
        // once a view attaches.
        if (hasNotView()) return;

        for(FeedbackView view : views) {
            view.initFeedback(name, email);
        }

        viewCommands.afterApply(initFeedbackCommand);
    }

    @Override
    public void onFeedbackSended() {
        OnFeedbackSendedCommand onFeedbackSendedCommand = new OnFeedbackSendedCommand();
        viewCommands.beforeApply(onFeedbackSendedCommand);

        if (hasNotView()) return;

        for(FeedbackView view : views) {
            view.onFeedbackSended();
        }

        viewCommands.afterApply(onFeedbackSendedCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for(FeedbackView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) return;

        for(FeedbackView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    public class InitFeedbackCommand extends ViewCommand<FeedbackView> {
        public final String nameText;
        public final String emailText;

        InitFeedbackCommand(String nameText, String emailText) {
            // OneExecutionStateStrategy removes the command once it has been applied, so
            // reattaching a view does not prefill the form again.
            super("initFeedback", OneExecutionStateStrategy.class);
            this.nameText = nameText;
            this.emailText = emailText;
        }

        @Override
        public void apply(FeedbackView mvpView) {
            mvpView.initFeedback(nameText, emailText);
        }
    }

    public class OnFeedbackSendedCommand extends ViewCommand<FeedbackView> {
        OnFeedbackSendedCommand() {
            // Being one-shot means a recreated dialog is not dismissed again and no second success
            // dialog appears after this has run once.
            super("onFeedbackSended", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FeedbackView mvpView) {
            mvpView.onFeedbackSended();
        }
    }

    public class ShowProgressCommand extends ViewCommand<FeedbackView> {
        ShowProgressCommand() {
            // This command stays queued after being applied and replaces any earlier
            // ShowProgressCommand, so a reattached view sees the progress again unless a later
            // HideProgressCommand follows it in the queue.
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FeedbackView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<FeedbackView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FeedbackView mvpView) {
            mvpView.hideProgress();
        }
    }
}
