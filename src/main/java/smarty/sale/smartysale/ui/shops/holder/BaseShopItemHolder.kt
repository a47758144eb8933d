/*
 * Gives shop list item holders two shared helpers. One fills a shop's two cash-back labels,
 * picking the label text and strike-through from the shop's cash-back type. The other makes a tap
 * on the whole item send that shop on an RxBus.
 */
package smarty.sale.smartysale.ui.shops.holder

import android.app.Activity
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.dalsalin.sale.smartysale.model.shop.ShopModel
import smarty.sale.smartysale.BindViewHolder
import smarty.sale.smartysale.R
import smarty.sale.smartysale.utils.rx.RxBus
import smarty.sale.smartysale.utils.shop.CashBackType
import smarty.sale.smartysale.utils.shop.ShopUtils
import smarty.sale.smartysale.widgets.AutofitTextView

abstract class BaseShopItemHolder(private val activity: Activity,
                                  protected val shopCardClick: RxBus<ShopModel>,
                                  itemView: View) : BindViewHolder(itemView) {

    protected fun initCashBack(shop: ShopModel,
                               noActionCashBack: TextView,
                               cashBack: AutofitTextView) {
        val cashBackType = ShopUtils.getCashBackType(shop)
        // Clears strike-through first, so a flag set by an earlier call on this TextView does not
        // carry into the plain cash-back cases.
        noActionCashBack.paintFlags = noActionCashBack.paintFlags.and(Paint.STRIKE_THRU_TEXT_FLAG.inv())
        when (cashBackType) {
            CashBackType.CASHBACK -> {
                noActionCashBack.setText(R.string.cashBack)
            }
            CashBackType.CASHBACK_UP_TO -> {
                noActionCashBack.setText(R.string.cashBackUpTo)
            }
            else -> {
                // Any type besides the two above shows the no-action amount struck through, next
                // to the tariff amount set below.
                noActionCashBack.paintFlags = noActionCashBack.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
                noActionCashBack.text = ShopUtils.getNoActionCashBack(activity, shop)
            }
        }
        cashBack.text = ShopUtils.getTariffOffCashBack(activity, shop)
    }

    protected fun initGoToShop(shop: ShopModel) {
        // Subscribers to shopCardClick get the shop object bound at this call.
        itemView.setOnClickListener({
            shopCardClick.send(shop)
        })
    }

}
