/*
 * View contract for the complaint screen, adding nothing to BaseView.
 */
package smarty.sale.smartysale.ui.account.orders.complain

import smarty.sale.smartysale.BaseView

interface OrdersComplainView : BaseView {

}
