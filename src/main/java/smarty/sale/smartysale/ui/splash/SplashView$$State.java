/*
 * Sits between the splash presenter and its views. Each call is wrapped in a command, offered to
 * the command queue under that command's strategy, forwarded to every attached view, and then
 * reported to the queue as applied. With no view attached, the call stops after beforeApply, so a
 * view attaching later is replayed only what its strategy kept.
 */
package smarty.sale.smartysale.ui.splash;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

@SuppressWarnings("all")
public class SplashView$$State extends MvpViewState<SplashView> implements SplashView {
    @Override
    public void goToDashboard() {
        SplashView$$State.GoToDashboardCommand command = new SplashView$$State.GoToDashboardCommand();
        // beforeApply runs even when no view exists, which lets the strategy hold the command for
        // later. afterApply runs only after every attached view has received it.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
          return;
        }

        for (SplashView view : views) {
            view.goToDashboard();
        }

        viewCommands.afterApply(command);
    }
    public class GoToDashboardCommand extends ViewCommand<SplashView> {

        GoToDashboardCommand() {
            // SkipStrategy does not store the command, so a dashboard navigation issued while no
            // view is attached is lost rather than replayed.
            super("goToDashboard", SkipStrategy.class);
        }

        public void apply(SplashView mvpView) {
            mvpView.goToDashboard();
        }
    }

    @Override
    public void goToIntro() {
        SplashView$$State.GoToIntroCommand command = new SplashView$$State.GoToIntroCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
          return;
        }

        for (SplashView view : views) {
            view.goToIntro();
        }

        viewCommands.afterApply(command);
    }
    public class GoToIntroCommand extends ViewCommand<SplashView> {

        GoToIntroCommand() {
            super("goToIntro", SkipStrategy.class);
        }

        public void apply(SplashView mvpView) {
            mvpView.goToIntro();
        }
    }

    @Override
    public void appLinkTo(Class<?> activity) {
        SplashView$$State.AppLinkToCommand command = new SplashView$$State.AppLinkToCommand(activity);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
          return;
        }

        for (SplashView view : views) {
            view.appLinkTo(activity);
        }

        viewCommands.afterApply(command);
    }
    public class AppLinkToCommand extends ViewCommand<SplashView> {
        /**
         * Holds the target class given at call time, so a later replay opens the same activity.
         */
        public final Class<?> clazz;

        AppLinkToCommand(Class<?> clazz) {
            // OneExecutionStateStrategy queues the command and removes it once a view receives it.
            // A link target set before the activity attaches therefore opens exactly once.
            super("appLinkTo", OneExecutionStateStrategy.class);
            this.clazz = clazz;
        }

        public void apply(SplashView mvpView) {
            mvpView.appLinkTo(clazz);
        }
    }

    @Override
    public void showProgress() {
        SplashView$$State.ShowProgressCommand command = new SplashView$$State.ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
          return;
        }

        for (SplashView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }
    public class ShowProgressCommand extends ViewCommand<SplashView> {

        ShowProgressCommand() {
            // AddToEndSingleStrategy drops any earlier showProgress command and appends this one,
            // so a reattached view sees it once.
            super("showProgress", AddToEndSingleStrategy.class);
        }

        public void apply(SplashView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        SplashView$$State.HideProgressCommand command = new SplashView$$State.HideProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
          return;
        }

        for (SplashView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }
    public class HideProgressCommand extends ViewCommand<SplashView> {

        HideProgressCommand() {
            // Same rule for hideProgress. Because it is a different command class, it does not
            // remove a queued showProgress.
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        public void apply(SplashView mvpView) {
            mvpView.hideProgress();
        }
    }
}
