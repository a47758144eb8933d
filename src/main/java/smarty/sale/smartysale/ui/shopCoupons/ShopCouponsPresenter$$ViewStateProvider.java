/*
 * Gives Moxy a new ShopCouponsView$$State on each getViewState call, for use as the presenter's
 * view state.
 */
package smarty.sale.smartysale.ui.shopCoupons;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ShopCouponsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ShopCouponsView$$State();
    }
}
