/*
 * Lists categories as text rows with icons and passes the tapped category to the callback given at
 * construction. reset replaces the whole list and redraws every row, and each holder sets its
 * click handler, icon and title when it is bound.
 */
package smarty.sale.smartysale.ui.dashboard.neww

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.dalsalin.sale.smartysale.model.shop.CategoryModel

import smarty.sale.smartysale.BindViewHolder
import smarty.sale.smartysale.R
import smarty.sale.smartysale.ui.shops.toCategoryIcon

class CategoryAdapter (
    private val onCategory: (CategoryModel) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.CategoryHolder>() {

    val categories: MutableList<CategoryModel> = arrayListOf()

    fun reset(categories: List<CategoryModel>) {
        // Removes every element, so the list is empty before the new entries are added.
        this.categories.removeAll { true }
        this.categories.addAll(categories)
        // Redraws all rows, since no finer change is reported.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CategoryHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false)
    )

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        holder.init(categories[position], onCategory)
    }

    override fun getItemCount() = categories.size

    class CategoryHolder(itemView: View) : BindViewHolder(itemView) {

        /**
         * The item layout's root must be an AppCompatTextView, or this cast throws.
         */
        fun init(category: CategoryModel, onCategory: (CategoryModel) -> Unit) {
            (itemView as AppCompatTextView).apply {
                setOnClickListener { onCategory(category) }
                // toCategoryIcon picks the icon from the category id and places it in the left
                // slot; the 0 values clear the other three slots.
                setCompoundDrawablesWithIntrinsicBounds(toCategoryIcon(category.id), 0, 0, 0)
                text = category.title
            }
        }
    }
}
