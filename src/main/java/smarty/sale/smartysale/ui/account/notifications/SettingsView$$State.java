/*
 * Stands between SettingsPresenter and its views. Each SettingsView call is recorded as a command,
 * passed to every attached view, and replayed to views that attach later according to the
 * command's strategy. Every method follows the same order. First, beforeApply queues the command.
 * Next, the method returns early when no view is attached. Otherwise, it calls each view and then
 * afterApply lets the strategy update the queue.
 */
package smarty.sale.smartysale.ui.account.notifications;

import com.dalsalin.sale.smartysale.model.Notify;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SettingsView$$State extends MvpViewState<SettingsView> implements SettingsView {

    @Override
    public void initNotify(Notify notify) {
        InitNotifyCommand initNotifyCommand = new InitNotifyCommand(notify);
        viewCommands.beforeApply(initNotifyCommand);

        // With no view attached the command stays queued, so a view that attaches later still
        // receives it.
        if (hasNotView()) {
            return;
        }

        // Every attached view is called, so several views of the same presenter receive the same
        // data.
        for(SettingsView view: views) {
            view.initNotify(notify);
        }

        viewCommands.afterApply(initNotifyCommand);
    }

    @Override
    public void initCountries(String countries, String countryCode) {
        InitCountriesCommand initCountriesCommand = new InitCountriesCommand(countries, countryCode);
        viewCommands.beforeApply(initCountriesCommand);

        if (hasNotView()) {
            return;
        }

        for(SettingsView view: views) {
            view.initCountries(countries, countryCode);
        }

        viewCommands.afterApply(initCountriesCommand);
    }

    @Override
    public void restart() {
        RestartCommand restartCommand = new RestartCommand();
        viewCommands.beforeApply(restartCommand);

        if (hasNotView()) {
            return;
        }

        for(SettingsView view: views) {
            view.restart();
        }

        viewCommands.afterApply(restartCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for(SettingsView view: views) {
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

        for(SettingsView view: views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * OneExecutionStateStrategy runs the command once, on an attached view or on the next one to
     * attach, and then drops it. A view that reattaches later therefore does not get initNotify
     * again.
     */
    public class InitNotifyCommand extends ViewCommand<SettingsView> {
        public final Notify notify;

        InitNotifyCommand(Notify notify) {
            super("initNotify", OneExecutionStateStrategy.class);
            this.notify = notify;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.initNotify(notify);
        }
    }

    public class InitCountriesCommand extends ViewCommand<SettingsView> {
        public final String countries;
        public final String countryCode;

        InitCountriesCommand(String countries, String countryCode) {
            super("initCountries", OneExecutionStateStrategy.class);
            this.countries = countries;
            this.countryCode = countryCode;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.initCountries(countries, countryCode);
        }
    }

    /**
     * Restart also uses one execution, so a recreated view is not restarted a second time.
     */
    public class RestartCommand extends ViewCommand<SettingsView> {
        RestartCommand() {
            super("restart", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.restart();
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command of this class in the queue, so a
     * reattached view gets at most one showProgress. On replay, show and hide follow the order in
     * which each was last queued.
     */
    public class ShowProgressCommand extends ViewCommand<SettingsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<SettingsView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.hideProgress();
        }
    }
}
