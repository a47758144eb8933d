/*
 * Presenter for the coupons screen; its constructor asks the application component to inject its
 * dependencies.
 */
package smarty.sale.smartysale.ui.actions;

import moxy.InjectViewState;
import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;

@InjectViewState
public class ActionsPresenter extends BasePresenter<ActionsView> {

    public ActionsPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }
}
