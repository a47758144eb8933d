/*
 * Gives Moxy a new WhatIsSmartySaleView$$State whenever the presenter needs its view state.
 */
package smarty.sale.smartysale.ui.account.help.whatIsSmartySale;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class WhatIsSmartySalePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new WhatIsSmartySaleView$$State();
    }
}
