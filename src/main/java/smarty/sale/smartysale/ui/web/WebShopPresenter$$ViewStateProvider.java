/*
 * Supplies the view state for WebShopPresenter: each getViewState call returns a new
 * WebShopView$$State.
 */
package smarty.sale.smartysale.ui.web;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class WebShopPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new WebShopView$$State();
    }
}
