/*
 * Buffers and forwards calls to FaqView for the Moxy MVP library. Each view method wraps its
 * arguments in a ViewCommand and passes it to the shared viewCommands queue, then applies it
 * directly to every attached view in views, then lets the queue react again. beforeApply always
 * runs first, so a command issued while no view is attached still lands in the queue and is
 * replayed when a view attaches; the early return skips only the direct calls and afterApply. Most
 * commands use OneExecutionStateStrategy, which drops them after one execution, while showProgress
 * and hideProgress use AddToEndSingleStrategy and stay queued for views that attach later.
 */
package smarty.sale.smartysale.ui.account.help.faq;

import com.dalsalin.sale.smartysale.api.models.responses.Contacts;
import com.dalsalin.sale.smartysale.model.FaqModel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class FaqView$$State extends MvpViewState<FaqView> implements FaqView {

    /**
     * Init FAQ
     */
    public class InitFaqCommand extends ViewCommand<FaqView> {

        /**
         * Holds the list reference exactly as passed, so a replay hands the view the same list
         * object the caller supplied, including any changes made to it since.
         */
        public final List<FaqModel> faq;

        InitFaqCommand(List<FaqModel> faq) {
            // The first argument is the tag the command is known by. OneExecutionStateStrategy
            // keeps the command queued only until it has run once, so a FAQ list delivered while
            // the screen was detached is shown on attach and not shown again on later re-attaches.
            super("initFaq", OneExecutionStateStrategy.class);
            this.faq = faq;
        }

        @Override
        public void apply(FaqView mvpView) {
            mvpView.initFaq(faq);
        }
    }

    @Override
    public void initFaq(List<FaqModel> faq) {

        InitFaqCommand command = new InitFaqCommand(faq);
        // Must come before the hasNotView check, because this is what queues the command for a
        // view that is not attached yet.
        viewCommands.beforeApply(command);
        // With no attached view the method stops here and the command stays queued; afterApply is
        // reached later, when a view attaches and the queue replays it.
        if (hasNotView()) return;

        for (FaqView view : views) {
            view.initFaq(faq);
        }

        // For a one-execution command this removes it from the queue again, so views attaching
        // later do not receive it.
        viewCommands.afterApply(command);
    }

    /**
     * Show FAQ progress
     */
    public class ShowFaqProgressCommand extends ViewCommand<FaqView> {

        ShowFaqProgressCommand() {
            super("showFaqProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FaqView mvpView) {
            mvpView.showFaqProgress();
        }
    }

    @Override
    public void showFaqProgress() {

        ShowFaqProgressCommand command = new ShowFaqProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (FaqView view : views) {
            view.showFaqProgress();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Hide FAQ progress
     */
    public class HideFaqProgressCommand extends ViewCommand<FaqView> {

        HideFaqProgressCommand() {
            super("hideFaqProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FaqView mvpView) {
            mvpView.hideFaqProgress();
        }
    }

    @Override
    public void hideFaqProgress() {

        HideFaqProgressCommand command = new HideFaqProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (FaqView view : views) {
            view.hideFaqProgress();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Init user data
     */
    public class InitCommand extends ViewCommand<FaqView> {

        public final String name;
        public final String email;

        InitCommand(String name, String email) {
            // Name and email travel in one command, so a replay always restores them as a pair.
            super("init", OneExecutionStateStrategy.class);
            this.name = name;
            this.email = email;
        }

        @Override
        public void apply(FaqView mvpView) {
            mvpView.init(name, email);
        }
    }

    @Override
    public void init(String name, String email) {

        InitCommand command = new InitCommand(name, email);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (FaqView view : views) {
            view.init(name, email);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Set contacts
     */
    public class SetContactsCommand extends ViewCommand<FaqView> {

        public final Contacts contacts;

        SetContactsCommand(Contacts contacts) {
            super("setContacts", OneExecutionStateStrategy.class);
            this.contacts = contacts;
        }

        @Override
        public void apply(FaqView mvpView) {
            mvpView.setContacts(contacts);
        }
    }

    @Override
    public void setContacts(Contacts contacts) {

        SetContactsCommand command = new SetContactsCommand(contacts);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (FaqView view : views) {
            view.setContacts(contacts);
        }

        viewCommands.afterApply(command);
    }

    /**
     * On feedback sended
     */
    public class OnFeedbackSendedCommand extends ViewCommand<FaqView> {

        OnFeedbackSendedCommand() {
            // Queued like the other commands, so a feedback confirmation issued while detached is
            // delivered once on the next attach.
            super("onFeedbackSended", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FaqView mvpView) {
            mvpView.onFeedbackSended();
        }
    }

    @Override
    public void onFeedbackSended() {

        OnFeedbackSendedCommand command = new OnFeedbackSendedCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (FaqView view : views) {
            view.onFeedbackSended();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Show feedback progress
     */
    public class ShowFeedbackProgressCommand extends ViewCommand<FaqView> {

        ShowFeedbackProgressCommand() {
            super("showFeedbackProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FaqView mvpView) {
            mvpView.showFeedbackProgress();
        }
    }

    @Override
    public void showFeedbackProgress() {

        ShowFeedbackProgressCommand command = new ShowFeedbackProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (FaqView view : views) {
            view.showFeedbackProgress();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Hide feedback progress
     */
    public class HideFeedbackProgressCommand extends ViewCommand<FaqView> {

        HideFeedbackProgressCommand() {
            super("hideFeedbackProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FaqView mvpView) {
            mvpView.hideFeedbackProgress();
        }
    }

    @Override
    public void hideFeedbackProgress() {

        HideFeedbackProgressCommand command = new HideFeedbackProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (FaqView view : views) {
            view.hideFeedbackProgress();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Show progress
     */
    public class ShowProgressCommand extends ViewCommand<FaqView> {

        ShowProgressCommand() {
            // AddToEndSingleStrategy removes any earlier queued command of the same class before
            // appending, so repeated calls keep one ShowProgressCommand. After show, hide, show,
            // the queue holds hide then show, and an attaching view ends up with progress shown.
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FaqView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void showProgress() {

        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (FaqView view : views) {
            view.showProgress();
        }

        // Under AddToEndSingleStrategy the command stays in the queue here, which is how the
        // progress state survives a view being detached and reattached.
        viewCommands.afterApply(command);
    }

    /**
     * Hide progress
     */
    public class HideProgressCommand extends ViewCommand<FaqView> {

        HideProgressCommand() {
            // This is a separate class from ShowProgressCommand, so each keeps its own single
            // slot, and whichever of the two sits later in the queue decides the state a new view
            // receives.
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FaqView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void hideProgress() {

        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (FaqView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }
}
