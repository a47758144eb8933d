/*
 * Gives Moxy a new FaqView$$State for FaqPresenter, through which the presenter's view commands
 * pass.
 */
package smarty.sale.smartysale.ui.account.help.faq;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FaqPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FaqView$$State();
    }
}
