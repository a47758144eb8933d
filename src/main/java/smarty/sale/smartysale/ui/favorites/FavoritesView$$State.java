/*
 * Forwards each FavoritesView call to every attached view and records it as a replayable command
 * in Moxy's command queue. Each method builds a command, lets its strategy update the queue
 * through beforeApply, stops there if no view is attached, and otherwise calls every view and then
 * afterApply. The nested command classes hold the call arguments so the queue can replay them on
 * views that attach later.
 */
package smarty.sale.smartysale.ui.favorites;

import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

// Generated code from Moxy. Do not modify!
public class FavoritesView$$State extends MvpViewState<FavoritesView> implements FavoritesView {
  @Override
  public void resetState(List<ShopModel> shops) {
    ResetStateCommand command = new ResetStateCommand(shops);
    // The command is queued before the view check, so a call made while no view is attached is
    // still kept for replay.
    viewCommands.beforeApply(command);

    // With no view attached the call is not delivered now and afterApply is skipped, leaving the
    // command for the next attach.
    if (hasNotView()) {
      return;
    }

    for (FavoritesView view : views) {
      view.resetState(shops);
    }

    // Runs only after a live delivery; strategies such as one-execution use it to drop the command
    // from the queue.
    viewCommands.afterApply(command);
  }

  @Override
  public void removeShop(ShopModel shop) {
    RemoveShopCommand command = new RemoveShopCommand(shop);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (FavoritesView view : views) {
      view.removeShop(shop);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showProgress() {
    ShowProgressCommand command = new ShowProgressCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (FavoritesView view : views) {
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

    for (FavoritesView view : views) {
      view.hideProgress();
    }

    viewCommands.afterApply(command);
  }

  public class ResetStateCommand extends ViewCommand<FavoritesView> {
    public final List<ShopModel> shops;

    ResetStateCommand(List<ShopModel> shops) {
      // Add-to-end-single keeps only the newest command of this class in the queue, so a replay
      // restores just the latest list.
      super("resetState", AddToEndSingleStrategy.class);
      this.shops = shops;
    }

    @Override
    public void apply(FavoritesView mvpView) {
      mvpView.resetState(shops);
    }
  }

  public class RemoveShopCommand extends ViewCommand<FavoritesView> {
    public final ShopModel shop;

    RemoveShopCommand(ShopModel shop) {
      // One-execution: a removal is delivered once and then dropped, so a view attaching later
      // does not remove the shop again.
      super("removeShop", OneExecutionStateStrategy.class);
      this.shop = shop;
    }

    @Override
    public void apply(FavoritesView mvpView) {
      mvpView.removeShop(shop);
    }
  }

  public class ShowProgressCommand extends ViewCommand<FavoritesView> {
    ShowProgressCommand() {
      super("showProgress", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(FavoritesView mvpView) {
      mvpView.showProgress();
    }
  }

  public class HideProgressCommand extends ViewCommand<FavoritesView> {
    HideProgressCommand() {
      super("hideProgress", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(FavoritesView mvpView) {
      mvpView.hideProgress();
    }
  }
}
