/*
 * Moxy view state for the intro screen that queues goToDashboard before delivering it to attached
 * views.
 */
package smarty.sale.smartysale.ui.intro;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

// Generated code from Moxy. Do not modify!
public class IntroView$$State extends MvpViewState<IntroView> implements IntroView {
  @Override
  public void goToDashboard() {
    GoToDashboardCommand command = new GoToDashboardCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (IntroView view : views) {
      view.goToDashboard();
    }

    viewCommands.afterApply(command);
  }

  public class GoToDashboardCommand extends ViewCommand<IntroView> {
    GoToDashboardCommand() {
      // One-execution: if no view is attached the navigation waits in the queue, runs once on the
      // next attach, then is dropped.
      super("goToDashboard", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(IntroView mvpView) {
      mvpView.goToDashboard();
    }
  }
}
