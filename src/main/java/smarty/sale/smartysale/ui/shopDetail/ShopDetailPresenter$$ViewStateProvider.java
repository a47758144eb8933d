/*
 * Gives Moxy a fresh ShopDetailView$$State to record and replay the commands this presenter sends
 * its view.
 */
package smarty.sale.smartysale.ui.shopDetail;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ShopDetailPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ShopDetailView$$State();
    }
}
