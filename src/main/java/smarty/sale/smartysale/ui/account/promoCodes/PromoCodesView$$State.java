/*
 * Stands between the presenter and the attached PromoCodesView instances and records each call as
 * a command before forwarding it. Each method follows the same steps: build a command, let its
 * strategy place it in viewCommands, return if no view is attached, call the method on each
 * attached view, then report afterApply. A view that attaches later gets the stored commands
 * replayed through each command's apply. All six commands use AddToEndSingleStrategy, so at most
 * one command of each type stays queued.
 */
package smarty.sale.smartysale.ui.account.promoCodes;

import com.dalsalin.sale.smartysale.model.PromoCodeModel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class PromoCodesView$$State extends MvpViewState<PromoCodesView> implements PromoCodesView {

    @Override
    public void initPromoCodes(List<PromoCodeModel> promoCodes) {
        InitPromoCodesCommand initPromoCodesCommand = new InitPromoCodesCommand(promoCodes);
        // The command is queued even when no view is attached, which is how a view that attaches
        // late still receives the list.
        viewCommands.beforeApply(initPromoCodesCommand);

        // With no views the call stops here; the stored command is delivered on the next attach
        // instead.
        if (hasNotView()) {
            return;
        }

        for (PromoCodesView view : views) {
            view.initPromoCodes(promoCodes);
        }

        viewCommands.afterApply(initPromoCodesCommand);
    }

    public class InitPromoCodesCommand extends ViewCommand<PromoCodesView> {
        /**
         * Holds the caller's list reference, so a replay shows that same list object.
         */
        public final List<PromoCodeModel> promoCodes;

        InitPromoCodesCommand(List<PromoCodeModel> promoCodes) {
            // The string is the command's tag, and the class names the strategy that places it in
            // the queue.
            super("initPromoCodes", AddToEndSingleStrategy.class);
            this.promoCodes = promoCodes;
        }

        @Override
        public void apply(PromoCodesView mvpView) {
            mvpView.initPromoCodes(promoCodes);
        }
    }

    @Override
    public void showApplyPromoCodeProgress() {
        ShowApplyPromoCodeProgressCommand showApplyPromoCodeProgressCommand = new ShowApplyPromoCodeProgressCommand();
        viewCommands.beforeApply(showApplyPromoCodeProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (PromoCodesView view : views) {
            view.showApplyPromoCodeProgress();
        }

        viewCommands.afterApply(showApplyPromoCodeProgressCommand);
    }

    public class ShowApplyPromoCodeProgressCommand extends ViewCommand<PromoCodesView> {
        ShowApplyPromoCodeProgressCommand() {
            super("showApplyPromoCodeProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PromoCodesView mvpView) {
            mvpView.showApplyPromoCodeProgress();
        }
    }

    @Override
    public void hideApplyPromoCodeProgress() {
        HideApplyPromoCodeProgressCommand hideApplyPromoCodeProgressCommand = new HideApplyPromoCodeProgressCommand();
        viewCommands.beforeApply(hideApplyPromoCodeProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (PromoCodesView view : views) {
            view.hideApplyPromoCodeProgress();
        }

        viewCommands.afterApply(hideApplyPromoCodeProgressCommand);
    }

    public class HideApplyPromoCodeProgressCommand extends ViewCommand<PromoCodesView> {
        HideApplyPromoCodeProgressCommand() {
            super("hideApplyPromoCodeProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PromoCodesView mvpView) {
            mvpView.hideApplyPromoCodeProgress();
        }
    }

    @Override
    public void handleError() {
        // handleError is replayed to a newly attached view too, which then stops its refresh
        // spinner again.
        HandleErrorCommand handleErrorCommand = new HandleErrorCommand();
        viewCommands.beforeApply(handleErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (PromoCodesView view : views) {
            view.handleError();
        }

        viewCommands.afterApply(handleErrorCommand);
    }

    public class HandleErrorCommand extends ViewCommand<PromoCodesView> {
        HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PromoCodesView mvpView) {
            mvpView.handleError();
        }
    }

    @Override
    public void showProgress() {
        // showProgress and hideProgress are different command types, so both can be queued
        // together; e.g. show, hide, show leaves [hide, show], and a replay ends with the bar
        // visible.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (PromoCodesView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<PromoCodesView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PromoCodesView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (PromoCodesView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<PromoCodesView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PromoCodesView mvpView) {
            mvpView.hideProgress();
        }
    }
}
