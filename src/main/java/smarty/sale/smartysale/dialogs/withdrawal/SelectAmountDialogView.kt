/*
 * Extends BaseWithdrawalView with callbacks that receive an amounts map and show or hide its
 * progress indicator.
 */
package smarty.sale.smartysale.dialogs.withdrawal

import smarty.sale.smartysale.ui.account.withdrawal.BaseWithdrawalView

interface SelectAmountDialogView : BaseWithdrawalView {

    fun onAmounts(amounts: Map<String, String>)

    fun showAmountsProgress()

    fun hideAmountsProgress()

}
