/*
 * Stands between HelpPresenter and its attached HelpView instances. Every view method wraps its
 * arguments in a command and records it with viewCommands. Only if views are attached does it call
 * the method on each of them and then report afterApply. Commands recorded while no view is
 * attached are kept so Moxy can replay them when a view attaches. The init, contacts and feedback
 * commands use the one-execution strategy, while showProgress and hideProgress use
 * add-to-end-single, which changes what a view sees on re-attach.
 */
package smarty.sale.smartysale.ui.account.help;

import com.dalsalin.sale.smartysale.api.models.responses.Contacts;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class HelpView$$State extends MvpViewState<HelpView> implements HelpView {
    @Override
    public void init(String name, String email) {
        InitCommand initCommand = new InitCommand(name, email);
        // beforeApply runs before the attach check so the command is recorded even with no view;
        // returning early skips afterApply, leaving it pending for the next attach.
        this.viewCommands.beforeApply(initCommand);
        if (this.hasNotView()) {
            return;
        }

        // Every attached view gets the same arguments, in the iteration order of the views
        // collection.
        Iterator<HelpView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().init(name, email);
        }
        // afterApply lets the command's strategy drop or keep it now that the attached views have
        // run it.
        this.viewCommands.afterApply(initCommand);
    }

    @Override
    public void setContacts(Contacts contacts) {
        SetContactsCommand setContactsCommand = new SetContactsCommand(contacts);
        this.viewCommands.beforeApply(setContactsCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<HelpView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().setContacts(contacts);
        }
        this.viewCommands.afterApply(setContactsCommand);
    }

    @Override
    public void onFeedbackSended() {
        OnFeedbackSendedCommand onFeedbackSendedCommand = new OnFeedbackSendedCommand();
        this.viewCommands.beforeApply(onFeedbackSendedCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<HelpView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().onFeedbackSended();
        }
        this.viewCommands.afterApply(onFeedbackSendedCommand);
    }

    @Override
    public void showFeedbackProgress() {
        ShowFeedbackProgressCommand showProgressCommand = new ShowFeedbackProgressCommand();
        this.viewCommands.beforeApply(showProgressCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<HelpView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showFeedbackProgress();
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideFeedbackProgress() {
        HideFeedbackProgressCommand hideProgressCommand = new HideFeedbackProgressCommand();
        this.viewCommands.beforeApply(hideProgressCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<HelpView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().hideFeedbackProgress();
        }
        this.viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        this.viewCommands.beforeApply(showProgressCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<HelpView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showProgress();
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        this.viewCommands.beforeApply(hideProgressCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<HelpView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().hideProgress();
        }
        this.viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * Captures name and email at call time so a replay to a view attached later passes the same
     * values.
     */
    public class InitCommand extends ViewCommand<HelpView> {
        public final String name;
        public final String email;

        InitCommand(String name, String email) {
            // With OneExecutionStateStrategy the command is removed once it has been applied, so a
            // view that re-attaches later does not receive init again.
            super("init", OneExecutionStateStrategy.class);
            this.name = name;
            this.email = email;
        }

        @Override
        public void apply(HelpView mvpView) {
            mvpView.init(this.name, this.email);
        }
    }

    /**
     * Holds the Contacts reference it was given, so a replay passes that same object.
     */
    public class SetContactsCommand extends ViewCommand<HelpView> {
        public final Contacts contacts;

        SetContactsCommand(Contacts contacts) {
            super("setContacts", OneExecutionStateStrategy.class);
            this.contacts = contacts;
        }

        @Override
        public void apply(HelpView mvpView) {
            mvpView.setContacts(this.contacts);
        }
    }

    public class OnFeedbackSendedCommand extends ViewCommand<HelpView> {
        OnFeedbackSendedCommand() {
            super("onFeedbackSended", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(HelpView mvpView) {
            mvpView.onFeedbackSended();
        }
    }

    public class ShowFeedbackProgressCommand extends ViewCommand<HelpView> {
        ShowFeedbackProgressCommand() {
            super("showFeedbackProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(HelpView mvpView) {
            mvpView.showFeedbackProgress();
        }
    }

    public class HideFeedbackProgressCommand extends ViewCommand<HelpView> {
        HideFeedbackProgressCommand() {
            super("hideFeedbackProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(HelpView mvpView) {
            mvpView.hideFeedbackProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<HelpView> {
        ShowProgressCommand() {
            // AddToEndSingleStrategy keeps this command for replay and drops any earlier command
            // of the same class. For example, showProgress, hideProgress, showProgress leaves
            // hideProgress then showProgress queued, so a re-attached view ends up showing
            // progress.
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(HelpView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<HelpView> {
        HideProgressCommand() {
            // This is a separate class from ShowProgressCommand, so a hide never removes a queued
            // show; both stay and replay in order.
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(HelpView mvpView) {
            mvpView.hideProgress();
        }
    }
}
