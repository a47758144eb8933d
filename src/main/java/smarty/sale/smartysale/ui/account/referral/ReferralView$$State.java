/*
 * Records each ReferralView call as a command and forwards it to every attached view, so the
 * commands can be replayed to a view that attaches later. Each method builds its command and hands
 * it to viewCommands.beforeApply. It returns early when no view is attached; otherwise it calls
 * each view and then afterApply. All four commands use AddToEndSingleStrategy, which keeps one
 * command of each kind, at the end of the queue.
 */
package smarty.sale.smartysale.ui.account.referral;

import com.dalsalin.sale.smartysale.model.ReferralModel;
import com.dalsalin.sale.smartysale.model.user.User;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ReferralView$$State extends MvpViewState<ReferralView> implements ReferralView {

    @Override
    public void init(User user) {
        InitCommand initCommand = new InitCommand(user);
        viewCommands.beforeApply(initCommand);

        // With no view attached, the command stays only in viewCommands, to be applied when a view
        // attaches.
        if (hasNotView()) return;

        for(ReferralView view : views) {
            view.init(user);
        }

        viewCommands.afterApply(initCommand);
    }

    @Override
    public void initYourReferrals(List<ReferralModel> yourReferrals) {
        InitYourReferralsCommand initYourReferralsCommand =
                new InitYourReferralsCommand(yourReferrals);
        viewCommands.beforeApply(initYourReferralsCommand);

        if (hasNotView()) return;

        for(ReferralView view : views) {
            view.initYourReferrals(yourReferrals);
        }

        viewCommands.afterApply(initYourReferralsCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand =
                new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        // Example: showProgress then hideProgress with no view attached leaves both commands
        // queued in that order, so a later view first shows progress and then hides it. Calling
        // showProgress again would move it behind hideProgress.
        if (hasNotView()) return;

        for(ReferralView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand =
                new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) return;

        for(ReferralView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * Holds the user, so a replay passes the same object that was given to init, under the tag
     * "init".
     */
    public class InitCommand extends ViewCommand<ReferralView> {
        public final User user;

        InitCommand(User user) {
            super("init", AddToEndSingleStrategy.class);
            this.user = user;
        }

        @Override
        public void apply(ReferralView mvpView) {
            mvpView.init(user);
        }
    }

    public class InitYourReferralsCommand extends ViewCommand<ReferralView> {
        /**
         * Keeps the list reference as passed, so changes made to that list later show up on
         * replay.
         */
        public final List<ReferralModel> yourReferrals;

        InitYourReferralsCommand(List<ReferralModel> yourReferrals) {
            super("initYourReferrals", AddToEndSingleStrategy.class);
            this.yourReferrals = yourReferrals;
        }

        @Override
        public void apply(ReferralView mvpView) {
            mvpView.initYourReferrals(yourReferrals);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ReferralView> {

        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ReferralView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<ReferralView> {

        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ReferralView mvpView) {
            mvpView.hideProgress();
        }
    }

}
