/*
 * Stands between the presenter and the fragment. Each view call is wrapped in a command, passed to
 * viewCommands before delivery, sent to every attached view, then passed to viewCommands again.
 * With no view attached the command is only recorded, so Moxy can replay it later according to the
 * command's strategy.
 */
package smarty.sale.smartysale.ui.account.referral.referralsList;

import com.dalsalin.sale.smartysale.model.ReferralModel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ReferralsListView$$State extends MvpViewState<ReferralsListView> implements ReferralsListView {

    public class AddReferralsInAdapterCommand extends ViewCommand<ReferralsListView> {
        public final List<ReferralModel> referrals;

        AddReferralsInAdapterCommand(List<ReferralModel> referrals) {
            // With OneExecutionStateStrategy a page is applied to a view once and then dropped
            // from the queue.
            super("addReferralsInAdapter", OneExecutionStateStrategy.class);
            this.referrals = referrals;
        }

        @Override
        public void apply(ReferralsListView mvpView) {
            mvpView.addReferralsInAdapter(referrals);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ReferralsListView> {
        ShowProgressCommand() {
            // AddToEndSingleStrategy keeps a single command of this kind, moved to the end of the
            // queue, so a reattached view sees it once.
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ReferralsListView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<ReferralsListView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ReferralsListView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void addReferralsInAdapter(List<ReferralModel> referrals) {
        AddReferralsInAdapterCommand addReferralsInAdapterCommand = new AddReferralsInAdapterCommand(referrals);
        viewCommands.beforeApply(addReferralsInAdapterCommand);

        // Without a view the command stays recorded by beforeApply, and afterApply is skipped.
        if (hasNotView()) {
            return;
        }

        // Every attached view receives the same list instance.
        for ( ReferralsListView view : views) {
            view.addReferralsInAdapter(referrals);
        }

        // afterApply lets the strategy keep or drop the command now that it has been delivered.
        viewCommands.afterApply(addReferralsInAdapterCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for ( ReferralsListView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for ( ReferralsListView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }
}
