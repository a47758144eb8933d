/*
 * Loads the shop transitions for a chosen date through the injected interactor and passes them,
 * along with the date string, to the view, showing progress while the request runs.
 */
package smarty.sale.smartysale.ui.account.orders.where.recovery;

import com.dalsalin.sale.smartysale.model.Order;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.interactors.support.OrderRecoveryInteractor;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class OrderRecoveryPresenter extends BasePresenter<OrderRecoveryView> {

    @Inject
    OrderRecoveryInteractor interactor;

    public OrderRecoveryPresenter() {
        // Injection runs in the constructor, so interactor is set before any reset call.
        BaseApplication.getAppComponent().inject(this);
    }

    public void reset(int day, int month, int year) {
        // The same string goes to the request and to the view, so the date the view stores always
        // matches the list it shows.
        String date = Order.getOrdersTransitionsDate(day, month, year);

        interactor.getShopsTransitions(date)
                .compose(RxTransformers.applyProgress(getViewState()::showProgress, getViewState()::hideProgress))
                .subscribe(ordersTransitions -> getViewState().resetState(ordersTransitions, date));
    }
}
