/*
 * Supplies Moxy with the view state for PromoCodesPresenter, a new PromoCodesView$$State on each
 * call.
 */
package smarty.sale.smartysale.ui.account.promoCodes;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PromoCodesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PromoCodesView$$State();
    }
}
