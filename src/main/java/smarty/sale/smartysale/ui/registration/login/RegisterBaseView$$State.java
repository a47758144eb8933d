/*
 * Stands between RegisterBasePresenter and its views: each view method is recorded as a command,
 * passed to every attached view, and kept for replay to views that attach later. Every method
 * follows the same order: build the command, let the queue's strategy record it (beforeApply),
 * stop if no view is attached, otherwise call each view, then afterApply. init and
 * onRegistrationSuccess use a one-time strategy, while each progress command keeps only its latest
 * copy.
 */
package smarty.sale.smartysale.ui.registration.login;

import com.dalsalin.sale.smartysale.api.models.responses.SignUpModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RegisterBaseView$$State extends MvpViewState<RegisterBaseView> implements RegisterBaseView {
    @Override
    public void init(boolean isGuest, String tempLogin) {
        InitCommand initCommand = new InitCommand(isGuest, tempLogin);
        // Recorded before the view check, so a call made with no view attached is not lost but
        // waits for the next attach.
        viewCommands.beforeApply(initCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterBaseView vew : views) {
            vew.init(isGuest, tempLogin);
        }

        // afterApply runs only after delivery, letting the one-time strategy drop the command once
        // a view has received it.
        viewCommands.afterApply(initCommand);
    }

    @Override
    public void onRegistrationSuccess(SignUpModel signUpModel, boolean isSocial, String header) {
        OnRegistrationSuccessCommand onRegistrationSuccessCommand = new OnRegistrationSuccessCommand(signUpModel, isSocial, header);
        viewCommands.beforeApply(onRegistrationSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterBaseView vew : views) {
            vew.onRegistrationSuccess(signUpModel, isSocial, header);
        }

        viewCommands.afterApply(onRegistrationSuccessCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterBaseView vew : views) {
            vew.showProgress();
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

        for (RegisterBaseView vew : views) {
            vew.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * Holds the call's arguments in final fields so the same values can be replayed later.
     */
    public class InitCommand extends ViewCommand<RegisterBaseView> {
        public final boolean isGuest;
        public final String tempLogin;

        InitCommand(boolean isGuest, String tempLogin) {
            super("init", OneExecutionStateStrategy.class);

            this.isGuest = isGuest;
            this.tempLogin = tempLogin;
        }

        @Override
        public void apply(RegisterBaseView mvpView) {
            mvpView.init(isGuest, tempLogin);
        }
    }

    public class OnRegistrationSuccessCommand extends ViewCommand<RegisterBaseView> {
        public final SignUpModel model;
        public final boolean isSocial;
        public final String header;

        OnRegistrationSuccessCommand(SignUpModel model, boolean isSocial, String header) {
            super("onRegistrationSuccess", OneExecutionStateStrategy.class);

            this.model = model;
            this.isSocial = isSocial;
            this.header = header;
        }

        @Override
        public void apply(RegisterBaseView mvpView) {
            mvpView.onRegistrationSuccess(model, isSocial, header);
        }
    }

    /**
     * With the add-to-end-single strategy, a new command removes the earlier one of its class and
     * goes last. For example, show then hide queues [show, hide], and a later show turns that into
     * [hide, show], so a reattached view ends in the latest state.
     */
    public class ShowProgressCommand extends ViewCommand<RegisterBaseView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RegisterBaseView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<RegisterBaseView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RegisterBaseView mvpView) {
            mvpView.hideProgress();
        }
    }
}
