/*
 * Turns a fixed list of DetailsBlockModel entries into item_block_shop_simple cards, each built
 * only from the ShopModel that the entry holds. The adapter passes its Activity and the RxBus of
 * shop clicks to every holder, which hands them on to BaseShopItemHolder. A card's title, logo,
 * cashback views and shop action are set again on each bind, so a recycled holder keeps nothing
 * from its previous shop.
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

/**
 * Shows one small card per entry (logo, name and cashback), built from the shop inside each
 * DetailsBlockModel.
 */
class SimpleBlockShopsAdapter(
    private val activity: Activity,
    private val shopCardClick: RxBus<ShopModel>,
    private val shops: List<DetailsBlockModel>
) : RecyclerView.Adapter<SimpleBlockShopsAdapter.SimpleBlockShopItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleBlockShopItemHolder {
        return SimpleBlockShopItemHolder(
            activity,
            shopCardClick,
            LayoutInflater.from(parent.context).inflate(R.layout.item_block_shop_simple, parent, false)
        )
    }

    /**
     * Only the entry's shop is used; nothing else in the DetailsBlockModel reaches the card.
     */
    override fun onBindViewHolder(holder: SimpleBlockShopItemHolder, pos: Int) {
        holder.init(shops[pos].shop)
    }

    override fun getItemCount() = shops.size

    class SimpleBlockShopItemHolder(
        private val activity: Activity,
        shopCardClick: RxBus<ShopModel>,
        itemView: View
    ) : BaseShopItemHolder(activity, shopCardClick, itemView) {

        /**
         * Views are looked up by id on every call rather than kept, so each bind runs a
         * findViewById for each view it touches.
         */
        fun init(shop: ShopModel) {
            itemView.findViewById<TextView>(R.id.shopName).text = shop.title
            val logo = itemView.findViewById<ImageView>(R.id.logo)
            val bar = itemView.findViewById<ProgressBar>(R.id.logoProgressBar)
            ShopUtils.loadShopLogo(activity, logo, shop, bar)
            initCashBack(shop,
                itemView.findViewById(R.id.noActionCashBack),
                itemView.findViewById<AutofitTextView>(R.id.cashBack))
            initGoToShop(shop)
        }
    }
}
