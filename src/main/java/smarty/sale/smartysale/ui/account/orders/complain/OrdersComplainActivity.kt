/*
 * Opens the complaint screen for one order. The companion intent function packs the order and shop
 * as serializable extras. The activity reads them back and gives the base toolbar activity a
 * layout, a container, a first fragment of the recovery application type, a title and a toolbar
 * background, and onCreate shows the order date.
 */
package smarty.sale.smartysale.ui.account.orders.complain

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import butterknife.BindView
import com.dalsalin.sale.smartysale.model.Order
import com.dalsalin.sale.smartysale.model.shop.ShopModel
import moxy.presenter.InjectPresenter
import smarty.sale.smartysale.R
import smarty.sale.smartysale.ToolbarActivity
import smarty.sale.smartysale.ui.account.orders.LostOrderType
import smarty.sale.smartysale.ui.account.orders.where.recovery.application.RecoveryApplicationFragment

class OrdersComplainActivity : ToolbarActivity(), OrdersComplainView {

    /**
     * Read from the intent on every access, not cached; the !! throws if the activity was started
     * without extras, so launch it only through intent().
     */
    val order: Order
        get() = intent.extras!!.getSerializable(EXT_ORDER) as Order

    val shop: ShopModel
        get() = intent.extras!!.getSerializable(EXT_SHOP) as ShopModel

    @InjectPresenter
    lateinit var presenter: OrdersComplainPresenter

    @BindView(R.id.orderDate)
    lateinit var orderDate: TextView

    override fun getLayoutId() = R.layout.activity_order_complain

    override fun getContainerId() = R.id.recoveryFragmentContainer

    /**
     * Passes zero as the first argument and the ordinal of LostOrderType.complain as the type,
     * with the order, the shop and the transition date computed from the order.
     */
    override fun startFragment(): Fragment = RecoveryApplicationFragment.newInstance(
            0,
            LostOrderType.complain.ordinal,
            shop,
            order,
            Order.getOrdersTransitionsDate(order)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must follow super.onCreate, because reading the lateinit orderDate before it has
        // been bound throws UninitializedPropertyAccessException.
        orderDate.text = order.date
    }

    override fun titleResource() = R.string.cashback_canceled_by_mistake

    override fun barTintResource() = R.drawable.toolbar_orders

    companion object {

        private const val EXT_ORDER = "OrdersComplainActivity_EXT_ORDER"
        private const val EXT_SHOP = "OrdersComplainActivity_EXT_SHOP"

        /**
         * Builds the launch intent under the keys the getters above read, and Order and ShopModel
         * must be Serializable because the getters cast the result of getSerializable.
         */
        fun intent(ctx: Context, order: Order, shop: ShopModel) = Intent(
                ctx,
                OrdersComplainActivity::class.java
        ).apply { putExtra(EXT_ORDER, order); putExtra(EXT_SHOP, shop) }
    }

}
