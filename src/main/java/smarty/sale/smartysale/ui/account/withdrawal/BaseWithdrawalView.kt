/*
 * Callbacks a withdrawal screen gets from BaseWithdrawalPresenter: an error after a network or
 * server failure, and success with the server response.
 */
package smarty.sale.smartysale.ui.account.withdrawal

import com.dalsalin.sale.smartysale.api.models.responses.Response
import smarty.sale.smartysale.BaseView

interface BaseWithdrawalView : BaseView {

    fun onWithdrawalError()

    fun onWithdrawalSuccess(response: Response)
}
