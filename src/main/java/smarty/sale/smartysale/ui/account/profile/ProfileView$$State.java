/*
 * Stands between ProfilePresenter and any attached ProfileView. Each view method wraps its
 * arguments in a command, records it in viewCommands according to the command's strategy, then
 * applies it to every attached view. When no view is attached the command is only recorded, so a
 * view that attaches later can receive it. OneExecutionStateStrategy commands are delivered once
 * and then dropped. AddToEndSingleStrategy keeps the latest progress command for replay, and
 * SkipStrategy commands are discarded.
 */
package smarty.sale.smartysale.ui.account.profile;

import com.dalsalin.sale.smartysale.model.user.User;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ProfileView$$State extends MvpViewState<ProfileView> implements ProfileView {
  @Override
  public void init(User user) {
    InitCommand command = new InitCommand(user);
    // beforeApply runs before the view check, so the command is queued even when nothing is
    // attached. That is what lets it reach a view that attaches later.
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    // Every attached view receives the call with the same argument.
    for (ProfileView view : views) {
      view.init(user);
    }

    // afterApply lets the strategy drop a one-shot command once it has been delivered. For
    // example, an init command is removed after reaching the views, so reattaching does not run it
    // again.
    viewCommands.afterApply(command);
  }

  @Override
  public void initAvatar(String avatarUrl) {
    InitAvatarCommand command = new InitAvatarCommand(avatarUrl);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (ProfileView view : views) {
      view.initAvatar(avatarUrl);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showAvatarProgress() {
    ShowAvatarProgressCommand command = new ShowAvatarProgressCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (ProfileView view : views) {
      view.showAvatarProgress();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void hideAvatarProgress() {
    HideAvatarProgressCommand command = new HideAvatarProgressCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (ProfileView view : views) {
      view.hideAvatarProgress();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showDataSavedSuccessfully(boolean withoutProfileImage) {
    ShowDataSavedSuccessfullyCommand command = new ShowDataSavedSuccessfullyCommand(withoutProfileImage);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (ProfileView view : views) {
      view.showDataSavedSuccessfully(withoutProfileImage);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void initUser(User user) {
    InitUserCommand command = new InitUserCommand(user);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (ProfileView view : views) {
      view.initUser(user);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void onShowErrorDialogFragment() {
    OnShowErrorDialogFragmentCommand command = new OnShowErrorDialogFragmentCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (ProfileView view : views) {
      view.onShowErrorDialogFragment();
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

    for (ProfileView view : views) {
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

    for (ProfileView view : views) {
      view.hideProgress();
    }

    viewCommands.afterApply(command);
  }

  /**
   * Commands store their arguments so a queued call is replayed with the values it was made with.
   */
  public class InitCommand extends ViewCommand<ProfileView> {
    public final User user;

    InitCommand(User user) {
      // The string is the command's tag. OneExecutionStateStrategy delivers the command once,
      // either now or on the next attach.
      super("init", OneExecutionStateStrategy.class);
      this.user = user;
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.init(user);
    }
  }

  public class InitAvatarCommand extends ViewCommand<ProfileView> {
    public final String avatarUrl;

    InitAvatarCommand(String avatarUrl) {
      super("initAvatar", OneExecutionStateStrategy.class);
      this.avatarUrl = avatarUrl;
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.initAvatar(avatarUrl);
    }
  }

  public class ShowAvatarProgressCommand extends ViewCommand<ProfileView> {
    ShowAvatarProgressCommand() {
      super("showAvatarProgress", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.showAvatarProgress();
    }
  }

  public class HideAvatarProgressCommand extends ViewCommand<ProfileView> {
    HideAvatarProgressCommand() {
      super("hideAvatarProgress", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.hideAvatarProgress();
    }
  }

  public class ShowDataSavedSuccessfullyCommand extends ViewCommand<ProfileView> {
    public final boolean withoutProfileImage;

    ShowDataSavedSuccessfullyCommand(boolean withoutProfileImage) {
      // Carries the strategy from the annotation on ProfileView, with the flag captured inside the
      // command.
      super("showDataSavedSuccessfully", SkipStrategy.class);
      this.withoutProfileImage = withoutProfileImage;
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.showDataSavedSuccessfully(withoutProfileImage);
    }
  }

  public class InitUserCommand extends ViewCommand<ProfileView> {
    public final User user;

    InitUserCommand(User user) {
      super("initUser", OneExecutionStateStrategy.class);
      this.user = user;
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.initUser(user);
    }
  }

  public class OnShowErrorDialogFragmentCommand extends ViewCommand<ProfileView> {
    OnShowErrorDialogFragmentCommand() {
      super("onShowErrorDialogFragment", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.onShowErrorDialogFragment();
    }
  }

  public class ShowProgressCommand extends ViewCommand<ProfileView> {
    ShowProgressCommand() {
      // AddToEndSingleStrategy keeps the most recent showProgress command in the queue and replays
      // it to views that attach later.
      super("showProgress", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.showProgress();
    }
  }

  public class HideProgressCommand extends ViewCommand<ProfileView> {
    HideProgressCommand() {
      super("hideProgress", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.hideProgress();
    }
  }
}
