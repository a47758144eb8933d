/*
 * Declares what a tip presenter can ask its screen to do: show plain, gift and to-shopping tips,
 * handle an error map, and toggle a tip progress indicator. Moxy runs each of these calls once
 * rather than replaying it.
 */
package smarty.sale.smartysale.ui.tip

import com.dalsalin.sale.smartysale.api.models.responses.TipModel

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import smarty.sale.smartysale.BaseView

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface TipView : BaseView {

    fun showTip(tipModel: TipModel)

    fun showGiftTip(tipModel: TipModel, hidePrevTip: Boolean)

    fun showToShoppingTip(tipModel: TipModel)

    fun handleErrors(errors: Map<String, String>)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showTipProgress()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun hideTipProgress()
}
