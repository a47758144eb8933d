/*
 * Sits between the presenter and its attached dialogs. Each view method records a command,
 * forwards the call to every attached view, and then lets the command's strategy decide whether to
 * keep it for views that attach later. init and openEnterLoginDialog use
 * OneExecutionStateStrategy, so each runs once and is then dropped. showProgress and hideProgress
 * use AddToEndSingleStrategy, so they are replayed when a view attaches again.
 */
package smarty.sale.smartysale.dialogs.changeLogin.enterCodeDialog;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ChangeLoginEnterCodeView$$State extends MvpViewState<ChangeLoginEnterCodeView> implements
    ChangeLoginEnterCodeView {
  @Override
  public void init(String loginForSendCode, boolean confirmOnPhone) {
    InitCommand command = new InitCommand(loginForSendCode, confirmOnPhone);
    // The command is recorded before the view check, so a call made while no view is attached
    // stays queued and is delivered when a view attaches.
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (ChangeLoginEnterCodeView view : views) {
      view.init(loginForSendCode, confirmOnPhone);
    }

    // For a one-execution command this removes it from the queue, so a dialog recreated after the
    // call does not get init again.
    viewCommands.afterApply(command);
  }

  @Override
  public void openEnterLoginDialog(String code) {
    OpenEnterLoginDialogCommand command = new OpenEnterLoginDialogCommand(code);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (ChangeLoginEnterCodeView view : views) {
      view.openEnterLoginDialog(code);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showProgress() {
    ShowProgressCommand command = new ShowProgressCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (ChangeLoginEnterCodeView view : views) {
      view.showProgress();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void hideProgress() {
    HideProgressCommand command = new HideProgressCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (ChangeLoginEnterCodeView view : views) {
      view.hideProgress();
    }

    viewCommands.afterApply(command);
  }

  public class InitCommand extends ViewCommand<ChangeLoginEnterCodeView> {
    public final String loginForSendCode;

    public final boolean confirmOnPhone;

    InitCommand(String loginForSendCode, boolean confirmOnPhone) {
      // The command queue uses this name and strategy class to match and replace commands.
      super("init", OneExecutionStateStrategy.class);
      this.loginForSendCode = loginForSendCode;
      this.confirmOnPhone = confirmOnPhone;
    }

    @Override
    public void apply(ChangeLoginEnterCodeView mvpView) {
      mvpView.init(loginForSendCode, confirmOnPhone);
    }
  }

  public class OpenEnterLoginDialogCommand extends ViewCommand<ChangeLoginEnterCodeView> {
    public final String code;

    OpenEnterLoginDialogCommand(String code) {
      super("openEnterLoginDialog", OneExecutionStateStrategy.class);
      this.code = code;
    }

    @Override
    public void apply(ChangeLoginEnterCodeView mvpView) {
      mvpView.openEnterLoginDialog(code);
    }
  }

  public class ShowProgressCommand extends ViewCommand<ChangeLoginEnterCodeView> {
    ShowProgressCommand() {
      // AddToEndSingle removes any earlier command of the same class and adds the new one at the
      // end. Show, hide, show, hide therefore leaves one show followed by one hide in the queue,
      // so a view that attaches again ends with progress hidden.
      super("showProgress", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(ChangeLoginEnterCodeView mvpView) {
      mvpView.showProgress();
    }
  }

  public class HideProgressCommand extends ViewCommand<ChangeLoginEnterCodeView> {
    HideProgressCommand() {
      super("hideProgress", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(ChangeLoginEnterCodeView mvpView) {
      mvpView.hideProgress();
    }
  }
}
