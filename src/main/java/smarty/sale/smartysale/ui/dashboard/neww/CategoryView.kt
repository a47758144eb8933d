/*
 * View contract for categories: setupCategories uses OneExecutionStateStrategy, so a list sent
 * while no view is attached reaches the next attached view once.
 */
package smarty.sale.smartysale.ui.dashboard.neww

import com.dalsalin.sale.smartysale.model.shop.CategoryModel
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import smarty.sale.smartysale.MvpBaseView

interface CategoryView : MvpBaseView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setupCategories(categories: List<CategoryModel>)
}
