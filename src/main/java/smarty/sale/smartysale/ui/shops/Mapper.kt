/*
 * Maps a shop category id to the drawable resource shown beside it. Any id without its own branch
 * falls back to the generic all-categories icon.
 */
package smarty.sale.smartysale.ui.shops

import com.dalsalin.sale.smartysale.model.shop.CategoryModel
import smarty.sale.smartysale.R

fun toCategoryIcon(categoryId: Int): Int {
    return when (categoryId) {
        // A when takes the first matching branch, so this constant is checked first and wins over
        // any literal id below that has the same value.
        CategoryModel.INCREASED_CASHBACK_ID -> R.drawable.ic_category_increased_cashback
        1 -> R.drawable.ic_category_electronics
        5 -> R.drawable.ic_category_auto
        6 -> R.drawable.ic_category_for_home
        7 -> R.drawable.ic_category_dresses
        8 -> R.drawable.ic_category_parfumer
        9 -> R.drawable.ic_category_toys
        10 -> R.drawable.ic_category_tools
        11 -> R.drawable.ic_category_service
        12 -> R.drawable.ic_category_watch
        13 -> R.drawable.ic_category_accessories
        14 -> R.drawable.ic_category_tent
        15 -> R.drawable.ic_category_sports
        else -> R.drawable.ic_category_all
    }
}
