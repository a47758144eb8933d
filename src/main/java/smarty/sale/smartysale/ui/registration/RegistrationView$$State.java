/*
 * Keeps the Moxy view-state for the registration screen, which holds only the show and hide
 * progress commands. Each call is queued through beforeApply, forwarded to each attached view and
 * then finished with afterApply; with no view attached it stops after queueing, so the command
 * replays on attach. Both commands use AddToEndSingleStrategy, so the latest of each stays queued
 * for views that attach later.
 */
package smarty.sale.smartysale.ui.registration;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class RegistrationView$$State extends MvpViewState<smarty.sale.smartysale.ui.registration.RegistrationView>
        implements smarty.sale.smartysale.ui.registration.RegistrationView {
    @Override
    public void showProgress() {
        smarty.sale.smartysale.ui.registration.RegistrationView$$State.ShowProgressCommand showProgressCommand
                = new smarty.sale.smartysale.ui.registration.RegistrationView$$State.ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        // With no view attached, the progress command stays queued and is applied when a view
        // attaches.
        if (hasNotView()) return;

        for (smarty.sale.smartysale.ui.registration.RegistrationView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<smarty.sale.smartysale.ui.registration.RegistrationView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        smarty.sale.smartysale.ui.registration.RegistrationView$$State.HideProgressCommand hideProgressCommand
                = new smarty.sale.smartysale.ui.registration.RegistrationView$$State.HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) return;

        for (smarty.sale.smartysale.ui.registration.RegistrationView view : views) {
            view.hideProgress();
        }

        // Under AddToEndSingleStrategy, afterApply does not remove the command, so it remains
        // available for replay.
        viewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<smarty.sale.smartysale.ui.registration.RegistrationView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.hideProgress();
        }
    }
}
