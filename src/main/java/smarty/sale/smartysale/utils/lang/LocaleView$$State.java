/*
 * Lets a presenter call LocaleView methods whether or not a view is attached. Each method wraps
 * its arguments in a command and registers it with viewCommands.beforeApply. It then forwards the
 * call to every attached view and finally calls afterApply. The strategy class passed to each
 * command decides what Moxy keeps in the queue for views that attach later. AddToEndSingleStrategy
 * is used for the progress calls, and OneExecutionStateStrategy for restart and initCountries.
 */
package smarty.sale.smartysale.utils.lang;

import androidx.annotation.NonNull;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class LocaleView$$State extends MvpViewState<LocaleView> implements LocaleView {

    @Override
    public void initCountries(String countries, String countryCode) {
        LocaleView$$State.InitCountriesCommand initCountriesCommand = new LocaleView$$State.InitCountriesCommand(countries, countryCode);
        // Registers the command before any view sees it, so the queue already holds it if no view
        // is attached.
        this.viewCommands.beforeApply(initCountriesCommand);

        // With no attached view, the method returns before afterApply, so the command stays queued
        // and Moxy applies it when a view attaches.
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            LocaleView view = (LocaleView) iterator.next();
            view.initCountries(countries, countryCode);
        }

        // afterApply lets the strategy drop the delivered command. Under
        // OneExecutionStateStrategy, an initCountries call that already reached a view is not
        // replayed on a later attach.
        this.viewCommands.afterApply(initCountriesCommand);
    }

    @Override
    public void restart() {
        LocaleView$$State.RestartCommand restartCommand = new LocaleView$$State.RestartCommand();
        this.viewCommands.beforeApply(restartCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            LocaleView view = (LocaleView) iterator.next();
            view.restart();
        }

        // restart uses OneExecutionStateStrategy, as its interface annotation requests, so after
        // this it is not repeated when a view reattaches.
        this.viewCommands.afterApply(restartCommand);
    }

    @Override
    public void showProgress() {
        LocaleView$$State.ShowProgressCommand showProgressCommand = new LocaleView$$State.ShowProgressCommand();
        this.viewCommands.beforeApply(showProgressCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            LocaleView view = (LocaleView) iterator.next();
            view.showProgress();
        }

        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        LocaleView$$State.HideProgressCommand hideProgressCommand = new LocaleView$$State.HideProgressCommand();
        this.viewCommands.beforeApply(hideProgressCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            LocaleView view = (LocaleView) iterator.next();
            view.hideProgress();
        }

        this.viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * The tag string and strategy passed to super decide how the view-state queue treats this
     * entry. AddToEndSingleStrategy keeps a single latest entry for it.
     */
    public class HideProgressCommand extends ViewCommand<LocaleView> {

        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(@NonNull LocaleView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<LocaleView> {

        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(@NonNull LocaleView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * Matches the OneExecutionStateStrategy annotation on LocaleView.restart.
     */
    public class RestartCommand extends ViewCommand<LocaleView> {

        RestartCommand() {
            super("restart", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(@NonNull LocaleView mvpView) {
            mvpView.restart();
        }
    }

    public class InitCountriesCommand extends ViewCommand<LocaleView> {
        /**
         * The arguments are stored so that apply can replay the exact call on a view that attaches
         * after the presenter issued it.
         */
        public final String countries;
        public final String countryCode;

        InitCountriesCommand(String countries, String countryCode) {
            super("initCountries", OneExecutionStateStrategy.class);
            this.countries = countries;
            this.countryCode = countryCode;
        }

        @Override
        public void apply(@NonNull LocaleView mvpView) {
            mvpView.initCountries(this.countries, this.countryCode);
        }
    }
}
