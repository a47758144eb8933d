/*
 * Full contract for the withdrawal screen: the shared withdrawal callbacks, plus receiving the
 * user, payout methods and bills.
 */
package smarty.sale.smartysale.ui.account.withdrawal

import com.dalsalin.sale.smartysale.api.models.responses.PayoutMethod
import com.dalsalin.sale.smartysale.model.user.Bill
import com.dalsalin.sale.smartysale.model.user.User

interface WithdrawalView : BaseWithdrawalView {

    fun init(user: User)

    fun refreshMethods(payoutMethods: List<PayoutMethod>)

    fun inflateBills(bills: List<Bill>)
}
