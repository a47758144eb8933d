/*
 * Stands in for the dialog as the presenter's view and turns each call into a command object. Each
 * method first records its command in viewCommands. If a view is attached, it calls that view and
 * then runs afterApply. If no view is attached, it returns after recording, so the command is
 * replayed when a view attaches. The strategy on each command decides how long it stays recorded.
 */
package smarty.sale.smartysale.dialogs.feedbackRate;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class FeedbackRateView$$State extends MvpViewState<FeedbackRateView> implements FeedbackRateView {
  public class OnFeedbackSendedCommand extends ViewCommand<FeedbackRateView> {
    OnFeedbackSendedCommand() {
      // One-execution strategy: the command is kept only until it has been applied once. If the
      // dialog is detached when the send succeeds, it runs on the next attach and is then dropped.
      super("onFeedbackSended", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FeedbackRateView mvpView) {
      mvpView.onFeedbackSended();
    }
  }

  @Override
  public void onFeedbackSended() {
    FeedbackRateView$$State.OnFeedbackSendedCommand onFeedbackSendedCommand = new FeedbackRateView$$State.OnFeedbackSendedCommand();
    // The command is recorded before the attach check, so a call made while detached is not lost.
    viewCommands.beforeApply(onFeedbackSendedCommand);

    if (hasNotView()) {
      return;
    }

    for(FeedbackRateView view : views) {
      view.onFeedbackSended();
    }

    // afterApply lets the strategy remove commands that need only one run.
    viewCommands.afterApply(onFeedbackSendedCommand);
  }

  public class ShowProgressCommand extends ViewCommand<FeedbackRateView> {
    ShowProgressCommand() {
      // Add-to-end-single keeps only the newest command of this class. Show and hide are separate
      // classes, so after show then hide both stay queued. They are replayed in that order, and
      // the button ends enabled.
      super("showProgress", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(FeedbackRateView mvpView) {
      mvpView.showProgress();
    }
  }

  @Override
  public void showProgress() {
    FeedbackRateView$$State.ShowProgressCommand showProgressCommand = new FeedbackRateView$$State.ShowProgressCommand();
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) {
      return;
    }

    for(FeedbackRateView view : views) {
      view.showProgress();
    }

    viewCommands.afterApply(showProgressCommand);
  }

  public class HideProgressCommand extends ViewCommand<FeedbackRateView> {
    HideProgressCommand() {
      super("hideProgress", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(FeedbackRateView mvpView) {
      mvpView.hideProgress();
    }
  }

  @Override
  public void hideProgress() {
    FeedbackRateView$$State.HideProgressCommand hideProgressCommand = new FeedbackRateView$$State.HideProgressCommand();
    viewCommands.beforeApply(hideProgressCommand);

    if (hasNotView()) {
      return;
    }

    for(FeedbackRateView view : views) {
      view.hideProgress();
    }

    viewCommands.afterApply(hideProgressCommand);
  }
}
