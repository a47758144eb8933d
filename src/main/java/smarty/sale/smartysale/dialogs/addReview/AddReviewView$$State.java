/*
 * Moxy view state for AddReviewView. Each method wraps its call in a command, records it in
 * viewCommands, forwards it to every attached view and then lets the command's strategy update the
 * queue. Commands recorded while no view is attached stay queued for a view that attaches later.
 */
package smarty.sale.smartysale.dialogs.addReview;

import com.dalsalin.sale.smartysale.model.shop.ReviewModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AddReviewView$$State extends MvpViewState<AddReviewView> implements AddReviewView {
  @Override
  public void onReviewAdded(ReviewModel review) {
    OnReviewAddedCommand command = new OnReviewAddedCommand(review);
    // The command is recorded before the view check, so it is queued even when no view is attached
    // yet.
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (AddReviewView view : views) {
      view.onReviewAdded(review);
    }

    // afterApply is reached only when views were present. For this one-execution command, that is
    // the step that can drop it from the queue.
    viewCommands.afterApply(command);
  }

  @Override
  public void showProgress() {
    ShowProgressCommand command = new ShowProgressCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (AddReviewView view : views) {
      view.showProgress();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void hideProgress() {
    HideProgressCommand command = new HideProgressCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (AddReviewView view : views) {
      view.hideProgress();
    }

    viewCommands.afterApply(command);
  }

  /**
   * Holds the stored review for delivery or replay under OneExecutionStateStrategy.
   */
  public class OnReviewAddedCommand extends ViewCommand<AddReviewView> {
    public final ReviewModel review;

    OnReviewAddedCommand(ReviewModel review) {
      super("onReviewAdded", OneExecutionStateStrategy.class);
      this.review = review;
    }

    @Override
    public void apply(AddReviewView mvpView) {
      mvpView.onReviewAdded(review);
    }
  }

  public class ShowProgressCommand extends ViewCommand<AddReviewView> {
    ShowProgressCommand() {
      super("showProgress", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(AddReviewView mvpView) {
      mvpView.showProgress();
    }
  }

  public class HideProgressCommand extends ViewCommand<AddReviewView> {
    HideProgressCommand() {
      super("hideProgress", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(AddReviewView mvpView) {
      mvpView.hideProgress();
    }
  }
}
