/*
 * Adapter for the shops inside an increased block. Each DetailsBlockModel entry is unwrapped to
 * its ShopModel and shown with the item_block_shop_increased layout. The holder extends
 * BaseShopItemHolder, passing the activity and the shopCardClick bus up to it. Its init fills the
 * logo, the cashback views and the go-to-shop action for one shop.
 */
package smarty.sale.smartysale.ui.shops.block

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalsalin.sale.smartysale.model.shop.DetailsBlockModel
import com.dalsalin.sale.smartysale.model.shop.ShopModel

import smarty.sale.smartysale.R
import smarty.sale.smartysale.ui.shops.holder.BaseShopItemHolder
import smarty.sale.smartysale.utils.rx.RxBus
import smarty.sale.smartysale.utils.shop.ShopUtils
import smarty.sale.smartysale.widgets.AutofitTextView

class IncreasedBlockShopsAdapter(
    private val activity: Activity,
    private val shopCardClick: RxBus<ShopModel>,
    private val shops: List<DetailsBlockModel>
) : RecyclerView.Adapter<IncreasedBlockShopsAdapter.IncreasedBlockShopItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IncreasedBlockShopItemHolder {
        return IncreasedBlockShopItemHolder(
            activity,
            shopCardClick,
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_block_shop_increased,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: IncreasedBlockShopItemHolder, pos: Int) {
        // Only the nested shop of each details entry is bound; the rest of the entry is not used
        // here.
        holder.init(shops[pos].shop)
    }

    /**
     * One row per entry; an empty list shows no rows.
     */
    override fun getItemCount() = shops.size

    class IncreasedBlockShopItemHolder(
        private val activity: Activity,
        shopCardClick: RxBus<ShopModel>,
        itemView: View
    ) : BaseShopItemHolder(activity, shopCardClick, itemView) {

        fun init(shop: ShopModel) {
            // The views are looked up again on every bind rather than being kept in fields.
            val noActionCashBack = itemView.findViewById<TextView>(R.id.noActionCashBack)
            val cashBack = itemView.findViewById<AutofitTextView>(R.id.cashBack)
            val bar = itemView.findViewById<ProgressBar>(R.id.logoProgressBar)
            val logo = itemView.findViewById<ImageView>(R.id.logo)
            // The progress bar is passed along with the logo view to the shared logo loader.
            ShopUtils.loadShopLogo(activity, logo, shop, bar)
            // initCashBack and initGoToShop are inherited from BaseShopItemHolder, which also
            // holds the click bus.
            initCashBack(shop, noActionCashBack, cashBack)
            initGoToShop(shop)
        }

    }

}
