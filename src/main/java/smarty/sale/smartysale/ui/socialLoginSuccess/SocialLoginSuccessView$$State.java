/*
 * Records and forwards calls on SocialLoginSuccessView so the presenter can call it with or
 * without an attached view. Each method builds a command holding its arguments and passes it to
 * viewCommands.beforeApply. It stops there if no view is attached; otherwise it calls every view
 * in views and then afterApply. The strategy in each command's constructor decides what is kept
 * for a view that attaches later, and apply replays it.
 */
package smarty.sale.smartysale.ui.socialLoginSuccess;

import com.dalsalin.sale.smartysale.model.user.User;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class SocialLoginSuccessView$$State extends MvpViewState<SocialLoginSuccessView> implements SocialLoginSuccessView {
    public void showUserInfo(com.dalsalin.sale.smartysale.model.user.User user)
    {
        SocialLoginSuccessView$$State.ShowUserInfoCommand command = new SocialLoginSuccessView$$State.ShowUserInfoCommand(user);
        // The queue is updated before delivery so a later view sees the same state whether or not
        // one is attached now.
        viewCommands.beforeApply(command);

        // When no view is attached the method returns, and the command lives on only if its
        // strategy stored it.
        if (hasNotView()) { return; }

        for (SocialLoginSuccessView view : views)
        {
            view.showUserInfo(user);
        }

        // Reached only after all attached views were called, so strategies that remove a command
        // once executed can do it here.
        viewCommands.afterApply(command);
    }

    public class ShowUserInfoCommand extends ViewCommand<SocialLoginSuccessView>
    {
        public final com.dalsalin.sale.smartysale.model.user.User user;

        ShowUserInfoCommand(com.dalsalin.sale.smartysale.model.user.User user)
        {
            // OneExecutionStateStrategy keeps the user info until it is delivered once, then drops
            // it. Repeat displays therefore come from init being called again.
            super("showUserInfo", OneExecutionStateStrategy.class);
            this.user = user;
        }

        @Override
        public void apply(SocialLoginSuccessView mvpView)
        {
            mvpView.showUserInfo(this.user);
        }
    }

    public void goToDashboard()
    {
        SocialLoginSuccessView$$State.GoToDashboardCommand command = new SocialLoginSuccessView$$State.GoToDashboardCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) { return; }

        for (SocialLoginSuccessView view : views)
        {
            view.goToDashboard();
        }

        viewCommands.afterApply(command);
    }

    public class GoToDashboardCommand extends ViewCommand<SocialLoginSuccessView>
    {
        GoToDashboardCommand()
        {
            // SkipStrategy stores nothing, so navigation to the dashboard happens only if a view
            // is attached at call time.
            super("goToDashboard", SkipStrategy.class);
        }

        @Override
        public void apply(SocialLoginSuccessView mvpView)
        {
            mvpView.goToDashboard();
        }
    }

    public void goToRegistration(String token)
    {
        SocialLoginSuccessView$$State.GoToRegistrationCommand command = new SocialLoginSuccessView$$State.GoToRegistrationCommand(token);
        viewCommands.beforeApply(command);

        if (hasNotView()) { return; }

        for (SocialLoginSuccessView view : views)
        {
            view.goToRegistration(token);
        }

        viewCommands.afterApply(command);
    }

    public class GoToRegistrationCommand extends ViewCommand<SocialLoginSuccessView>
    {
        public final String token;

        GoToRegistrationCommand(String token)
        {
            // With SkipStrategy the token travels only in this live call; a view attaching later
            // never receives it.
            super("goToRegistration", SkipStrategy.class);
            this.token = token;
        }

        @Override
        public void apply(SocialLoginSuccessView mvpView)
        {
            mvpView.goToRegistration(this.token);
        }
    }

    public void showProgress()
    {
        SocialLoginSuccessView$$State.ShowProgressCommand command = new SocialLoginSuccessView$$State.ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) { return; }

        for (SocialLoginSuccessView view : views)
        {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<SocialLoginSuccessView>
    {
        ShowProgressCommand()
        {
            // AddToEndSingleStrategy keeps only the latest ShowProgressCommand, placed at the end
            // of the queue.
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SocialLoginSuccessView mvpView)
        {
            mvpView.showProgress();
        }
    }

    public void hideProgress()
    {
        SocialLoginSuccessView$$State.HideProgressCommand command = new SocialLoginSuccessView$$State.HideProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) { return; }

        for (SocialLoginSuccessView view : views)
        {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }

    public class HideProgressCommand extends ViewCommand<SocialLoginSuccessView>
    {
        HideProgressCommand()
        {
            // This command is kept the same way, the latest one at the end, with its own tag
            // separate from showProgress.
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SocialLoginSuccessView mvpView)
        {
            mvpView.hideProgress();
        }
    }

}
