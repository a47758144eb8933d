/*
 * Sends withdrawal requisite data to the API, either to save a requisite or to reload its entry
 * form, and passes results, errors and progress to the view state. Both requests first normalise
 * the field map through params, then run through the shared scheduler, progress and error-handling
 * transformers, and their subscriptions are added to disposables.
 */
package smarty.sale.smartysale.ui.account.withdrawal.addRequisites

import com.dalsalin.sale.smartysale.api.errors.BIErrorHandler

import moxy.InjectViewState

import smarty.sale.smartysale.BaseApplication
import smarty.sale.smartysale.BasePresenter
import smarty.sale.smartysale.utils.rx.RxTransformers

@InjectViewState
class AddRequisitePresenter : BasePresenter<AddRequisiteView>() {

    /**
     * Injection runs in the constructor, so injected members are set before either request method
     * runs.
     */
    init {
        BaseApplication.getAppComponent().inject(this)
    }

    /**
     * Both failure paths call onErrorRequisiteAdded before the detailed handling, and on success
     * only the requisites of the response reach the view.
     */
    fun addRequisite(currency: String, methodId: String, fields: Map<String, Any?>, countryId: String?) {
        api.addRequisites(currency, methodId, params(fields), countryId)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
                .compose(RxTransformers.applyErrorHandling(object : BIErrorHandler {
                    override fun processNetError(e: Throwable) {
                        viewState.onErrorRequisiteAdded()
                        errorHandler.processNetError(e)
                    }

                    override fun showError(errorsMap: MutableMap<String, String>) {
                        viewState.onErrorRequisiteAdded()
                        viewState.handleErrors(errorsMap)
                    }
                }))
                .map { it.requisites }
                .subscribe { requisite -> viewState.onSuccessRequisiteAdded(requisite) }
                .also { disposables.add(it) }
    }

    /**
     * Unlike addRequisite, currency and method travel inside the field map, and errors go straight
     * to the shared errorHandler without onErrorRequisiteAdded.
     */
    fun reset(currency: String, methodId: String, fields: Map<String, Any?>, countryId: String?) {
        api.addRequisitesForm(params(fields, currency, methodId), countryId)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .subscribe { form -> viewState.onFormLoaded(form) }
                .also { disposables.add(it) }
    }

    private fun params(fields: Map<String, Any?>,
                       currency: String = "",
                       methodId: String = ""): Map<String, Any> {
        var res = fields
        // Both values must be non-empty, so currency "USD" with an empty methodId leaves fields
        // unchanged; when they are added, they override any "currency" or "method" keys already in
        // fields.
        if (currency.isNotEmpty() && methodId.isNotEmpty()) {
            res += mapOf("currency" to currency, "method" to methodId)
        }
        // Nulls become empty strings and false becomes 0
        return res.mapValues {
            // Only false is mapped, so true passes through: {a: null, b: false, c: true} becomes
            // {a: "", b: 0, c: true}.
            when (val value = it.value) {
                null -> ""
                false -> 0
                else -> value
            }
        }
    }

}
