/*
 * Sits between RulesPresenter and its attached views. Each call is wrapped in a command and
 * recorded in viewCommands, then forwarded to every attached view. With no view attached, the
 * command is only recorded. Every command uses AddToEndSingleStrategy, so only the newest command
 * of each kind is kept. A view that attaches later gets the recorded commands replayed through
 * apply.
 */
package smarty.sale.smartysale.ui.account.help.rules;

import com.dalsalin.sale.smartysale.model.RuleModel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class RulesView$$State extends MvpViewState<RulesView> implements RulesView {
  @Override
  public void initRules(List<RuleModel> rules) {
    RulesView$$State.InitRulesCommand initRulesCommand = new RulesView$$State.InitRulesCommand(rules);

    viewCommands.beforeApply(initRulesCommand);

    // With no view attached, the command stays recorded for replay and afterApply is skipped.
    if (hasNotView()) return;

    for (RulesView view : views) {
      view.initRules(rules);
    }

    viewCommands.afterApply(initRulesCommand);
  }

  public class InitRulesCommand extends ViewCommand<RulesView> {
    /**
     * The list is kept by reference, so a replayed initRules gets the same list the presenter
     * sent.
     */
    public final List<RuleModel> rules;

    InitRulesCommand(List<RuleModel> rules) {
      super("initRules", AddToEndSingleStrategy.class);
      this.rules = rules;
    }

    @Override
    public void apply(RulesView mvpView) {
      mvpView.initRules(rules);
    }
  }

  @Override
  public void showProgress() {
    RulesView$$State.ShowProgressCommand showProgressCommand = new RulesView$$State.ShowProgressCommand();

    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) return;

    for (RulesView view : views) {
      view.showProgress();
    }

    viewCommands.afterApply(showProgressCommand);
  }

  public class ShowProgressCommand extends ViewCommand<RulesView> {
    ShowProgressCommand() {
      super("showProgress", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(RulesView mvpView) {
      mvpView.showProgress();
    }
  }

  @Override
  public void hideProgress() {
    // Example: after showProgress, initRules and hideProgress, one of each stays recorded in that
    // order, so a newly attached view replays them and ends with progress hidden.
    RulesView$$State.HideProgressCommand hideProgressCommand = new RulesView$$State.HideProgressCommand();

    viewCommands.beforeApply(hideProgressCommand);

    if (hasNotView()) return;

    for (RulesView view : views) {
      view.hideProgress();
    }

    viewCommands.afterApply(hideProgressCommand);
  }

  public class HideProgressCommand extends ViewCommand<RulesView> {
    HideProgressCommand() {
      super("hideProgress", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(RulesView mvpView) {
      mvpView.hideProgress();
    }
  }
}
