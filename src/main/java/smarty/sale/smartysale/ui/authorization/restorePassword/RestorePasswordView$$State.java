/*
 * Sits between RestorePasswordPresenter and its attached views, forwarding each call to every view
 * and recording it as a command for views that attach later. Each method queues its command
 * through beforeApply and returns early when no view is attached, so the command waits in the
 * queue. Otherwise it calls every view before afterApply. goToConfirmation is a one-execution
 * command, so once applied it is not replayed to a reattached view. showProgress and hideProgress
 * each keep only their latest instance at the end of the queue.
 */
package smarty.sale.smartysale.ui.authorization.restorePassword;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RestorePasswordView$$State extends MvpViewState<RestorePasswordView> implements RestorePasswordView {
  @Override
  public void goToConfirmation(String login) {
    GoToConfirmationCommand goToConfirmationCommand = new GoToConfirmationCommand(login);
    viewCommands.beforeApply(goToConfirmationCommand);

    if (hasNotView()) {
      return;
    }

    for (RestorePasswordView view : views) {
      view.goToConfirmation(login);
    }

    viewCommands.afterApply(goToConfirmationCommand);
  }

  @Override
  public void showProgress() {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand();
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (RestorePasswordView view : views) {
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

    for (RestorePasswordView view : views) {
      view.hideProgress();
    }

    viewCommands.afterApply(hideProgressCommand);
  }

  public class GoToConfirmationCommand extends ViewCommand<RestorePasswordView> {
    public final String login;

    GoToConfirmationCommand(String login) {
      super("goToConfirmation", OneExecutionStateStrategy.class);
      // The login is held so that a view attaching after the response still opens confirmation
      // with the text the user entered.
      this.login = login;
    }

    @Override
    public void apply(RestorePasswordView mvpView) {
      mvpView.goToConfirmation(login);
    }
  }

  public class ShowProgressCommand extends ViewCommand<RestorePasswordView> {
    ShowProgressCommand() {
      super("showProgress", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(RestorePasswordView mvpView) {
      mvpView.showProgress();
    }
  }

  public class HideProgressCommand extends ViewCommand<RestorePasswordView> {
    HideProgressCommand() {
      super("hideProgress", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(RestorePasswordView mvpView) {
      mvpView.hideProgress();
    }
  }
}
