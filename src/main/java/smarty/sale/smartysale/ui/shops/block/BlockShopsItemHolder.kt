/*
 * Binds one shop block row: a title with an optional category icon, an optional view-all button
 * that posts the block to viewAllClick, and a nested RecyclerView listing the block's shops. Since
 * holders are reused, init is called on each bind. It resets the icon, the button listener and the
 * list decorations so nothing from the previous block remains. It then picks an adapter by block
 * type, and that adapter forwards shop card taps to shopCardClick.
 */
package smarty.sale.smartysale.ui.shops.block

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.dalsalin.sale.smartysale.model.shop.ShopBlockModel
import com.dalsalin.sale.smartysale.model.shop.ShopModel

import smarty.sale.smartysale.BindViewHolder
import smarty.sale.smartysale.R
import smarty.sale.smartysale.ui.shops.toCategoryIcon
import smarty.sale.smartysale.utils.rx.RxBus
import smarty.sale.smartysale.utils.table.SimpleItemDecoration

class BlockShopsItemHolder(
    private val activity: Activity,
    private val shopCardClick: RxBus<ShopModel>,
    private val viewAllClick: RxBus<ShopBlockModel>,
    itemView: View
) : BindViewHolder(itemView) {

    @BindView(R.id.shopsRV)
    lateinit var shopsRV: RecyclerView
    @BindView(R.id.blockTitle)
    lateinit var title: TextView
    @BindView(R.id.blockAction)
    lateinit var action: Button

    fun init(shopBlock: ShopBlockModel) {
        if (shopBlock.blockType == ShopBlockModel.CATEGORY_TYPE) {
            val categoryId = shopBlock.categoryId
            title.setCompoundDrawablesWithIntrinsicBounds(0, 0, toCategoryIcon(categoryId), 0)
            // The icon was set only in the end slot, so the first non-null compound drawable is
            // that icon; first would throw if all four slots were null.
            val drawable = title.compoundDrawables.first { it -> it != null }
            val color = ContextCompat.getColor(title.context, R.color.black)
            DrawableCompat.setTint(DrawableCompat.wrap(drawable), color)
        } else {
            // Clears any icon left by an earlier category bind of this recycled holder.
            title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        title.text = shopBlock.title
        if (shopBlock.showAllButton == 1) {
            action.visibility = View.VISIBLE
            action.setOnClickListener { viewAllClick.send(shopBlock) }
        } else {
            // INVISIBLE keeps the button's space in the layout. Clearing the listener stops a
            // recycled holder from sending a block it no longer shows.
            action.visibility = View.INVISIBLE
            action.setOnClickListener(null)
        }
        // Drop decorations left over from a previous bind
        val itemDecorationCount = shopsRV.itemDecorationCount
        // The count is read before the loop and index 0 is removed each time, because indices
        // shift after every removal; with 2 decorations, index 0 is removed twice.
        for (i in 0 until itemDecorationCount) {
            shopsRV.removeItemDecorationAt(0)
        }
        val margin = activity.resources.getDimension(R.dimen.view_margin).toInt()
        val size = shopBlock.shops.size
        // A fresh decoration is built for each bind, sized to this block's shop count.
        shopsRV.addItemDecoration(SimpleItemDecoration(activity, margin, size))
        // Only INCREASED_TYPE gets its own adapter; category blocks and every other type share the
        // simple one.
        val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder?> = when (shopBlock.blockType) {
            ShopBlockModel.INCREASED_TYPE -> IncreasedBlockShopsAdapter(activity, shopCardClick, shopBlock.shops)
            ShopBlockModel.CATEGORY_TYPE -> SimpleBlockShopsAdapter(activity, shopCardClick, shopBlock.shops)
            else -> SimpleBlockShopsAdapter(activity, shopCardClick, shopBlock.shops)
        }
        shopsRV.adapter = adapter
    }
}
