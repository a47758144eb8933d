/*
 * Stands between the presenter and any attached views. Each method wraps the call in a command,
 * records it in viewCommands, forwards it to every attached view and then marks it applied. With
 * no view attached the command is only recorded, so a view that attaches later gets it replayed
 * through the command's apply. All three commands use AddToEndSingleStrategy, which keeps only the
 * latest command of each kind in the queue.
 */
package smarty.sale.smartysale.ui.account.help.whatIsSmartySale;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class WhatIsSmartySaleView$$State extends MvpViewState<WhatIsSmartySaleView> implements WhatIsSmartySaleView {

    @Override
    public void init(boolean isGuest) {
        WhatIsSmartySaleView$$State.InitCommand initCommand = new WhatIsSmartySaleView$$State.InitCommand(isGuest);
        // Recording comes before the view check so the command is kept even when no view is
        // attached.
        viewCommands.beforeApply(initCommand);

        // Returning here skips afterApply, and the recorded command waits for the next view to
        // attach.
        if (hasNotView()) {
            return;
        }

        for (WhatIsSmartySaleView view : views) {
            view.init(isGuest);
        }

        // Lets the strategy update the queue after every attached view has run the command.
        viewCommands.afterApply(initCommand);
    }

    @Override
    public void showProgress() {
        WhatIsSmartySaleView$$State.ShowProgressCommand showProgressCommand = new WhatIsSmartySaleView$$State.ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (WhatIsSmartySaleView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        WhatIsSmartySaleView$$State.HideProgressCommand hideProgressCommand = new WhatIsSmartySaleView$$State.HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (WhatIsSmartySaleView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    public class InitCommand extends ViewCommand<WhatIsSmartySaleView> {
        /**
         * Stored so that apply can replay the same flag to a view that attaches later.
         */
        public final boolean isGuest;

        InitCommand(boolean isGuest) {
            // The tag "init" names the command; the strategy matches the annotation on the view
            // interface.
            super("init", AddToEndSingleStrategy.class);
            this.isGuest = isGuest;
        }

        @Override
        public void apply(WhatIsSmartySaleView mvpView) {
            mvpView.init(isGuest);
        }
    }

    public class ShowProgressCommand extends ViewCommand<WhatIsSmartySaleView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WhatIsSmartySaleView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<WhatIsSmartySaleView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WhatIsSmartySaleView mvpView) {
            mvpView.hideProgress();
        }
    }
}
