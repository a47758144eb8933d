/*
 * Presenter for the complaint screen. On construction it asks the application component to fill
 * its injected OrdersInteractor field, and it adds no other behaviour to BasePresenter.
 */
package smarty.sale.smartysale.ui.account.orders.complain

import javax.inject.Inject
import moxy.InjectViewState
import smarty.sale.smartysale.BaseApplication
import smarty.sale.smartysale.BasePresenter
import smarty.sale.smartysale.ui.account.orders.domain.OrdersInteractor

@InjectViewState
class OrdersComplainPresenter : BasePresenter<OrdersComplainView>() {

    init {
        BaseApplication.getAppComponent().inject(this)
    }

    @Inject
    lateinit var interactor: OrdersInteractor

}
