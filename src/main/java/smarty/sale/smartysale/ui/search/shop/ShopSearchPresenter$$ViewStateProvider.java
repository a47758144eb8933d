/*
 * Gives the presenter a new ShopSearchView$$State as its view state, so view commands such as
 * replaceShops go through that object.
 */
package smarty.sale.smartysale.ui.search.shop;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ShopSearchPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ShopSearchView$$State();
    }

}
