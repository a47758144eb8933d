/*
 * Relays each AuthorizationView call from a presenter to every attached view, and records it as a
 * command so a view that attaches or reattaches later is brought up to date. Each method runs the
 * same steps: build a command holding the arguments, hand it to viewCommands.beforeApply so the
 * queue's strategy can store it, stop if no view is attached, and otherwise call the method on
 * every attached view and then pass the command to afterApply. The init and navigation commands
 * use OneExecutionStateStrategy, so they run once and then leave the queue. The progress commands
 * use AddToEndSingleStrategy and stay queued for replay.
 */
package smarty.sale.smartysale.ui.authorization;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AuthorizationView$$State extends MvpViewState<AuthorizationView> implements AuthorizationView {
  @Override
  public void init(boolean isGuest) {
    InitCommand initCommand = new InitCommand(isGuest);
    // The command is queued before the view check so it is kept for replay even when no view is
    // attached yet.
    viewCommands.beforeApply(initCommand);

    // With no view attached, the command stays in the queue and afterApply is skipped; it is
    // applied when a view attaches.
    if (hasNotView()) {
      return;
    }

    for (AuthorizationView view : views) {
      view.init(isGuest);
    }

    // This runs only after every view has handled the call; for a one-execution command it is
    // where the command leaves the queue.
    viewCommands.afterApply(initCommand);
  }

  @Override
  public void goToDashboard() {
    GoToDashboardCommand goToDashboardCommand = new GoToDashboardCommand();
    viewCommands.beforeApply(goToDashboardCommand);

    if (hasNotView()) {
      return;
    }

    for (AuthorizationView view : views) {
      view.goToDashboard();
    }

    viewCommands.afterApply(goToDashboardCommand);
  }

  @Override
  public void goToCodeConfirmation(String login, long user_id, String header) {
    GoToCodeConfirmationCommand goToCodeConfirmationCommand = new GoToCodeConfirmationCommand(login, user_id, header);
    viewCommands.beforeApply(goToCodeConfirmationCommand);

    if (hasNotView()) {
      return;
    }

    for (AuthorizationView view : views) {
      view.goToCodeConfirmation(login, user_id, header);
    }

    viewCommands.afterApply(goToCodeConfirmationCommand);
  }

  @Override
  public void showProgress() {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand();
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (AuthorizationView view : views) {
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

    for (AuthorizationView view : views) {
      view.hideProgress();
    }

    viewCommands.afterApply(hideProgressCommand);
  }

  /**
   * Keeps isGuest so a queued init can be applied to a view that attaches later.
   */
  public class InitCommand extends ViewCommand<AuthorizationView> {
    public final boolean isGuest;

    InitCommand(boolean isGuest) {
      super("init", OneExecutionStateStrategy.class);
      this.isGuest = isGuest;
    }

    @Override
    public void apply(AuthorizationView mvpView) {
      mvpView.init(isGuest);
    }
  }

  public class GoToDashboardCommand extends ViewCommand<AuthorizationView> {
    GoToDashboardCommand() {
      super("goToDashboard", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AuthorizationView mvpView) {
      mvpView.goToDashboard();
    }
  }

  public class GoToCodeConfirmationCommand extends ViewCommand<AuthorizationView> {
    public final String login;

    public final long user_id;

    public final String header;

    GoToCodeConfirmationCommand(String login, long user_id, String header) {
      // login, user_id and header are captured here so that a replay passes the same values the
      // presenter sent.
      super("goToCodeConfirmation", OneExecutionStateStrategy.class);
      this.login = login;
      this.user_id = user_id;
      this.header = header;
    }

    @Override
    public void apply(AuthorizationView mvpView) {
      mvpView.goToCodeConfirmation(login, user_id, header);
    }
  }

  public class ShowProgressCommand extends ViewCommand<AuthorizationView> {
    ShowProgressCommand() {
      // Under AddToEndSingleStrategy a new show command replaces any earlier one and moves to the
      // end of the queue, so a reattached view replays only the latest showProgress;
      // HideProgressCommand is a separate class and keeps its own single slot.
      super("showProgress", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(AuthorizationView mvpView) {
      mvpView.showProgress();
    }
  }

  public class HideProgressCommand extends ViewCommand<AuthorizationView> {
    HideProgressCommand() {
      super("hideProgress", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(AuthorizationView mvpView) {
      mvpView.hideProgress();
    }
  }
}
