/*
 * Shared withdrawal logic for presenters whose views implement BaseWithdrawalView. withdrawal
 * sends the request through api, shows progress while it runs, and on any error tells the view
 * before passing the error to the common errorHandler. On success it lowers the stored user's
 * balance in that currency by the amount, saves the user and then reports success. The
 * subscription is added to disposables.
 */
package smarty.sale.smartysale.ui.account.withdrawal

import com.dalsalin.sale.smartysale.api.errors.BIErrorHandler
import com.dalsalin.sale.smartysale.api.models.responses.Response
import com.dalsalin.sale.smartysale.model.user.Currency
import java.text.DecimalFormat
import smarty.sale.smartysale.BasePresenter
import smarty.sale.smartysale.utils.Utils
import smarty.sale.smartysale.utils.rx.RxTransformers

abstract class BaseWithdrawalPresenter<T : BaseWithdrawalView> : BasePresenter<T>() {

    /**
     * generalCurrency must name a Currency constant, or valueOf throws inside the success
     * callback. A null amount, or a missing balance, stores a balance of 0.
     */
    fun withdrawal(requisiteId: Long, generalCurrency: String, amount: String? = null) {
        val disposable = api.withdrawal(requisiteId, generalCurrency, amount)
                .compose<Response>(RxTransformers.applySchedulers())
                .compose<Response>(RxTransformers.applyErrorHandling(object : BIErrorHandler {
                    // Network failures first trigger onWithdrawalError on the view, then the
                    // shared handler processes the throwable.
                    override fun processNetError(throwable: Throwable) {
                        viewState.onWithdrawalError()

                        errorHandler.processNetError(throwable)
                    }

                    // Server field errors follow the same order: the view is notified first, then
                    // the shared handler shows the map.
                    override fun showError(errors: Map<String, String>) {
                        viewState.onWithdrawalError()

                        errorHandler.showError(errors)
                    }
                }))
                .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
                .subscribe { response ->
                    // Deduct the withdrawn amount from the locally stored balance
                    val user = storage.user
                    val currency = Currency.valueOf(generalCurrency)
                    var differenceStr = "0"

                    val balanceStr = Utils.getUserBalance(user, currency)

                    if (amount != null && balanceStr != null) {
                        // Both strings are parsed with the default locale's number format, and an
                        // unparsable string throws ParseException. Example: balance "100.00" minus
                        // amount "25.5" gives 74.5.
                        val difference = DecimalFormat.getNumberInstance().parse(balanceStr).toDouble() - DecimalFormat.getNumberInstance().parse(amount).toDouble()

                        // This keeps two decimals, so 74.5 becomes "74.50", and uses the default
                        // locale, so the decimal separator may be a comma.
                        differenceStr = String.format("%.2f", difference)
                    }

                    // The new balance is set on the user and persisted before the view hears of
                    // success.
                    Utils.setUserBalance(user, currency, differenceStr)

                    storage.saveUser(user)

                    viewState.onWithdrawalSuccess(response)
                }

        disposables.add(disposable)
    }
}
