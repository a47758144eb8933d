/*
 * Gives Moxy the view state that buffers CouponPresenter's calls to CouponView, creating a new
 * CouponView$$State each time.
 */
package smarty.sale.smartysale.ui.actions.coupon;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CouponPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new smarty.sale.smartysale.ui.actions.coupon.CouponView$$State();
    }
}
