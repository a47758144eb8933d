/*
 * Supplies Moxy with a new RecoveryApplicationView$$State, which records the presenter's view
 * commands for the attached view.
 */
package smarty.sale.smartysale.ui.account.orders.where.recovery.application;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RecoveryApplicationPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new RecoveryApplicationView$$State();
	}

}
