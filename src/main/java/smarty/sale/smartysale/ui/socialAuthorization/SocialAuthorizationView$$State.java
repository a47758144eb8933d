/*
 * Records and forwards calls on SocialAuthorizationView, so a presenter can call the view whether
 * or not one is attached. Each interface method wraps its arguments in a ViewCommand subclass and
 * passes it to the shared viewCommands queue. It then calls the same method on every view in
 * views. The strategy named in each command's constructor decides what the queue keeps for views
 * that attach later, and apply replays a kept command on such a view.
 */
package smarty.sale.smartysale.ui.socialAuthorization;

import com.dalsalin.sale.smartysale.model.enums.SocialNetwork;
import com.dalsalin.sale.smartysale.model.user.User;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class SocialAuthorizationView$$State extends MvpViewState<SocialAuthorizationView> implements SocialAuthorizationView {
    /**
     * Arguments are captured into the command first, so the same values reach live views now and
     * any replay later.
     */
    public void showUserSocialInfo(com.dalsalin.sale.smartysale.model.enums.SocialNetwork socialNetType, String token, int needConfirm, com.dalsalin.sale.smartysale.model.user.User user, String header)
    {
        SocialAuthorizationView$$State.ShowUserSocialInfoCommand command = new SocialAuthorizationView$$State.ShowUserSocialInfoCommand(socialNetType, token, needConfirm, user, header);
        // beforeApply lets the command's strategy update the stored queue before delivery, so the
        // queue is correct even when no view is attached.
        viewCommands.beforeApply(command);

        // With no attached view the call ends here: only what the strategy kept in the queue
        // survives, to be applied when a view attaches.
        if (hasNotView()) { return; }

        for (SocialAuthorizationView view : views)
        {
            view.showUserSocialInfo(socialNetType, token, needConfirm, user, header);
        }

        // afterApply runs only after every attached view got the call, letting strategies that
        // drop commands once executed do so.
        viewCommands.afterApply(command);
    }

    public class ShowUserSocialInfoCommand extends ViewCommand<SocialAuthorizationView>
    {
        public final com.dalsalin.sale.smartysale.model.enums.SocialNetwork socialNetType;
        public final String token;
        public final int needConfirm;
        public final com.dalsalin.sale.smartysale.model.user.User user;
        public final String header;

        ShowUserSocialInfoCommand(com.dalsalin.sale.smartysale.model.enums.SocialNetwork socialNetType, String token, int needConfirm, com.dalsalin.sale.smartysale.model.user.User user, String header)
        {
            // SkipStrategy keeps nothing in the queue, so this result reaches only views attached
            // at call time and is lost otherwise.
            super("showUserSocialInfo", SkipStrategy.class);
            this.socialNetType = socialNetType;
            this.token = token;
            this.needConfirm = needConfirm;
            this.user = user;
            this.header = header;
        }

        @Override
        public void apply(SocialAuthorizationView mvpView)
        {
            mvpView.showUserSocialInfo(this.socialNetType, this.token, this.needConfirm, this.user, this.header);
        }
    }

    public void showSocialError()
    {
        SocialAuthorizationView$$State.ShowSocialErrorCommand command = new SocialAuthorizationView$$State.ShowSocialErrorCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) { return; }

        for (SocialAuthorizationView view : views)
        {
            view.showSocialError();
        }

        viewCommands.afterApply(command);
    }

    public class ShowSocialErrorCommand extends ViewCommand<SocialAuthorizationView>
    {
        ShowSocialErrorCommand()
        {
            // OneExecutionStateStrategy keeps the error until it has been shown once, then removes
            // it, so it is not shown again on reattach.
            super("showSocialError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SocialAuthorizationView mvpView)
        {
            mvpView.showSocialError();
        }
    }

    public void showProgress()
    {
        SocialAuthorizationView$$State.ShowProgressCommand command = new SocialAuthorizationView$$State.ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) { return; }

        for (SocialAuthorizationView view : views)
        {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<SocialAuthorizationView>
    {
        ShowProgressCommand()
        {
            // AddToEndSingleStrategy keeps at most one ShowProgressCommand, the latest, at the end
            // of the queue.
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SocialAuthorizationView mvpView)
        {
            mvpView.showProgress();
        }
    }

    public void hideProgress()
    {
        SocialAuthorizationView$$State.HideProgressCommand command = new SocialAuthorizationView$$State.HideProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) { return; }

        for (SocialAuthorizationView view : views)
        {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }

    public class HideProgressCommand extends ViewCommand<SocialAuthorizationView>
    {
        HideProgressCommand()
        {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SocialAuthorizationView mvpView)
        {
            mvpView.hideProgress();
        }
    }

}
