/*
 * Stands between SupportPresenter and its views. Each SupportView call becomes a command that is
 * recorded in viewCommands and then forwarded to every attached view, so a view that attaches
 * later can receive the recorded commands. resetState runs once under its strategy, while
 * showProgress and hideProgress each keep only their latest command.
 */
package smarty.sale.smartysale.ui.account.support;

import com.dalsalin.sale.smartysale.model.support.Ticket;

import java.util.List;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SupportView$$State extends moxy.viewstate.MvpViewState<smarty.sale.smartysale.ui.account.support.SupportView> implements smarty.sale.smartysale.ui.account.support.SupportView {

  public class ResetStateCommand extends ViewCommand<smarty.sale.smartysale.ui.account.support.SupportView> {
    public final List<Ticket> tickets;

    ResetStateCommand(List<Ticket> tickets) {
      // OneExecutionStateStrategy runs a list reset once and does not replay it when a view
      // reattaches.
      super("resetState", OneExecutionStateStrategy.class);
      this.tickets = tickets;
    }

    @Override
    public void apply(smarty.sale.smartysale.ui.account.support.SupportView mvpView) {
      mvpView.resetState(tickets);
    }
  }

  @Override
  public void resetState(List<Ticket> tickets) {
    ResetStateCommand command = new ResetStateCommand(tickets);
    // The command is recorded before the view check, so it is kept even when no view is attached.
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (smarty.sale.smartysale.ui.account.support.SupportView view : views) {
      view.resetState(tickets);
    }

    // afterApply lets the strategy drop or keep the command now that it has run.
    viewCommands.afterApply(command);
  }

  public class ShowProgressCommand extends ViewCommand<smarty.sale.smartysale.ui.account.support.SupportView> {
    ShowProgressCommand() {
      // AddToEndSingleStrategy removes earlier commands of this type and appends this one, so a
      // reattached view gets a single showProgress.
      super("showProgress", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(smarty.sale.smartysale.ui.account.support.SupportView mvpView) {
      mvpView.showProgress();
    }
  }

  @Override
  public void showProgress() {
    ShowProgressCommand command = new ShowProgressCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (smarty.sale.smartysale.ui.account.support.SupportView view : views) {
      view.showProgress();
    }

    viewCommands.afterApply(command);
  }

  public class HideProgressCommand extends ViewCommand<smarty.sale.smartysale.ui.account.support.SupportView> {
    HideProgressCommand() {
      super("hideProgress", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(smarty.sale.smartysale.ui.account.support.SupportView mvpView) {
      mvpView.hideProgress();
    }
  }

  @Override
  public void hideProgress() {
    HideProgressCommand command = new HideProgressCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (smarty.sale.smartysale.ui.account.support.SupportView view : views) {
      view.hideProgress();
    }

    viewCommands.afterApply(command);
  }
}
