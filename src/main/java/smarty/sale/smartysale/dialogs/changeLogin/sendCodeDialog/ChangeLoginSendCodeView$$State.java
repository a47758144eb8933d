/*
 * Stands between the presenter and its dialogs. Each view method builds a command, lets
 * viewCommands record it and, if a view is attached, calls the same method on every attached view
 * before afterApply. Each command class holds its arguments and a strategy, so a view that
 * attaches later can be replayed what it missed. Progress commands use AddToEndSingleStrategy,
 * while init and openEnterCodeDialog use OneExecutionStateStrategy.
 */
package smarty.sale.smartysale.dialogs.changeLogin.sendCodeDialog;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ChangeLoginSendCodeView$$State extends MvpViewState<ChangeLoginSendCodeView> implements ChangeLoginSendCodeView {
   @Override
   public void init(String loginForSendCode, boolean isPhone, boolean isAdd) {
      InitCommand command = new InitCommand(loginForSendCode, isPhone, isAdd);
      // beforeApply runs even when no view is attached, so the command is queued for a view that
      // attaches later.
      this.viewCommands.beforeApply(command);
      // With no attached view the method stops here and skips afterApply, so the command stays
      // queued.
      if (this.hasNotView()) {
         return;
      }

      for (ChangeLoginSendCodeView view : this.views) {
         view.init(loginForSendCode, isPhone, isAdd);
      }

      // For a one-execution command, afterApply drops it, so init runs once and is not shown again
      // on reattach.
      this.viewCommands.afterApply(command);
   }

   @Override
   public void openEnterCodeDialog() {
      OpenEnterCodeDialogCommand command = new OpenEnterCodeDialogCommand();
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for (ChangeLoginSendCodeView view : this.views) {
         view.openEnterCodeDialog();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showProgress() {
      ShowProgressCommand command = new ShowProgressCommand();
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for (ChangeLoginSendCodeView view : this.views) {
         view.showProgress();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void hideProgress() {
      HideProgressCommand command = new HideProgressCommand();
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for (ChangeLoginSendCodeView view : this.views) {
         view.hideProgress();
      }

      this.viewCommands.afterApply(command);
   }

   public class HideProgressCommand extends ViewCommand<ChangeLoginSendCodeView> {
      HideProgressCommand() {
         // Tagged separately from showProgress; under AddToEndSingleStrategy the latest progress
         // command is kept, so a reattached dialog ends in the most recent progress state.
         super("hideProgress", AddToEndSingleStrategy.class);
      }

      @Override
      public void apply(ChangeLoginSendCodeView mvpView) {
         mvpView.hideProgress();
      }
   }

   public class OpenEnterCodeDialogCommand extends ViewCommand<ChangeLoginSendCodeView> {
      OpenEnterCodeDialogCommand() {
         super("openEnterCodeDialog", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(ChangeLoginSendCodeView mvpView) {
         mvpView.openEnterCodeDialog();
      }
   }

   public class ShowProgressCommand extends ViewCommand<ChangeLoginSendCodeView> {
      ShowProgressCommand() {
         super("showProgress", AddToEndSingleStrategy.class);
      }

      @Override
      public void apply(ChangeLoginSendCodeView mvpView) {
         mvpView.showProgress();
      }
   }

   public class InitCommand extends ViewCommand<ChangeLoginSendCodeView> {
      /**
       * The arguments are kept so the command can be replayed to a view that attaches after init
       * was called.
       */
      public final String loginForSendCode;
      public final boolean isPhone;
      public final boolean isAdd;

      InitCommand(String loginForSendCode, boolean isPhone, boolean isAdd) {
         super("init", OneExecutionStateStrategy.class);
         this.loginForSendCode = loginForSendCode;
         this.isPhone = isPhone;
         this.isAdd = isAdd;
      }

      @Override
      public void apply(ChangeLoginSendCodeView mvpView) {
         mvpView.init(this.loginForSendCode, this.isPhone, this.isAdd);
      }
   }
}
