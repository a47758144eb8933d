/*
 * Binds a list of shops to simple shop card holders. Each holder gets the activity, the presenter
 * and the same RxBus, so a click on any card surfaces on shopCardClick, where the activity
 * subscribes to it.
 */
package smarty.sale.smartysale.ui.dashboard.selection

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalin.sale.smartysale.model.shop.ShopModel
import smarty.sale.smartysale.R
import smarty.sale.smartysale.ui.shops.holder.SimpleShopItemHolder
import smarty.sale.smartysale.utils.rx.RxBus

class ShopSelectionAdapter(private val activity: Activity,
                           private val presenter: ShopSelectionPresenter) : RecyclerView.Adapter<SimpleShopItemHolder>() {

    val shops: MutableList<ShopModel> = ArrayList()
    val shopCardClick = RxBus<ShopModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleShopItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.widget_item_shop_simple,
                parent, false)
        return SimpleShopItemHolder(activity, view, shopCardClick, presenter)
    }

    override fun onBindViewHolder(holder: SimpleShopItemHolder, position: Int) {
        holder.init(shops[position])
    }

    override fun getItemCount(): Int = shops.size

    /**
     * Clears the held list and copies in the new shops, so an empty list leaves zero items.
     * notifyDataSetChanged then redraws every row, because no per-item difference is computed.
     */
    fun reset(shops: List<ShopModel>) {
        this.shops.removeAll { true }
        this.shops.addAll(shops)
        notifyDataSetChanged()
    }
}
