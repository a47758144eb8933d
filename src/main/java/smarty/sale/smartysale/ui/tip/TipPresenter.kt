/*
 * Fetches, shows and reports tips for a screen. onResume loads the screen's tip and, after its
 * pause, passes it to handleTip. handleTip filters the tip by its period against tip ids kept in
 * storage, then lets showTip choose the view method and report the view to the API. onSend posts
 * form values for a tip's action and feeds the returned tip back through handleTip. onClose,
 * helpful and notHelpful only send fire-and-forget calls through subscribeQuietly, and every
 * subscription goes into disposables.
 */
package smarty.sale.smartysale.ui.tip

import com.dalsalin.sale.smartysale.api.errors.BIErrorHandler
import com.dalsalin.sale.smartysale.api.models.responses.Response
import com.dalsalin.sale.smartysale.api.models.responses.TipModel
import com.dalsalin.sale.smartysale.model.enums.ScreenIdentifier
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState
import smarty.sale.smartysale.BaseApplication
import smarty.sale.smartysale.BasePresenter
import smarty.sale.smartysale.interactors.PromoCodesInteractor
import smarty.sale.smartysale.utils.rx.RxTransformers
import smarty.sale.smartysale.utils.rx.RxTransformers.applyErrorHandling
import smarty.sale.smartysale.utils.rx.RxTransformers.applySchedulers

@InjectViewState
class TipPresenter : BasePresenter<TipView>() {

    @Inject lateinit var promoCodesInteractor: PromoCodesInteractor

    init {
        BaseApplication.getAppComponent().inject(this)
    }

    fun onResume(screen: ScreenIdentifier) {
        disposables.add(
                api.tips(screen.identifier)
                        .compose(applyErrorHandling(errorHandler))
                        .compose(applySchedulers())
                        .subscribe({ tip ->
                            if (tip.pause >= 0) {
                                // pause is in seconds: a pause of 5 schedules handleTip after 5000
                                // ms. A pause of 0 still goes through the delay; only a negative
                                // pause shows the tip at once.
                                disposables.add(
                                        Observable.timer(tip.pause.toLong() * 1000, TimeUnit.MILLISECONDS)
                                                .compose(applySchedulers())
                                                .subscribe { handleTip(tip, true) })
                            } else {
                                handleTip(tip, true)
                            }
                        }))
    }

    fun onSend(tipModel: TipModel, formValues: HashMap<String, Any?>) {
        // Each error path below hides the progress before reporting, so a failed send does not
        // leave the progress shown.
        viewState.showTipProgress()
        val observable = api
                .tipAction(tipModel.action, tipModel.id, formValues.fieldsToParams())
                .compose(applySchedulers())
                .compose(applyErrorHandling(object : BIErrorHandler {
                    override fun processNetError(throwable: Throwable) {
                        viewState.hideTipProgress()
                        errorHandler.processNetError(throwable)
                    }

                    override fun showError(errors: Map<String, String>) {
                        viewState.hideTipProgress()
                        viewState.handleErrors(errors)
                    }
                }))
                .map { it.tip }
                .flatMap { tip ->
                    if (tip.action.isNullOrEmpty()) {
                        promoCodesInteractor.loadPromoCodesForShops()
                                .compose(RxTransformers.applySchedulers())
                                .map { tip }
                    } else {
                        Observable.just(tip)
                    }
                }

        disposables.add(
                observable.subscribe { tipModel -> handleTip(tipModel, false) })
    }

    fun onClose(tipModel: TipModel) {
        // Period 3 tips are marked as shown only when closed, so handleTip keeps showing them on
        // later resumes until the user closes one.
        if (tipModel.period == 3) {
            storage.saveTipShowed(tipModel.id)
        }
        val observable = api.tipClose(tipModel.id)
        subscribeQuietly(observable)
    }

    fun helpful(id: Int) {
        val observable = api.tipHelpful(id)
        subscribeQuietly(observable)
    }

    fun notHelpful(id: Int) {
        val observable = api.tipNotHelpful(id)
        subscribeQuietly(observable)
    }

    internal fun handleTip(tipModel: TipModel, fromScratch: Boolean) {
        // Period 1 is marked shown on first display, period 3 only on close, and any other period
        // is shown every time. Example: a period 1 tip with id 7 shows once, then 7 is in
        // showedTipIDs and the tip is skipped.
        when (tipModel.period) {
            3 -> {
                if (!tipIDShowed(tipModel.id)) {
                    showTip(tipModel, fromScratch)
                }
            }
            1 -> {
                if (!tipIDShowed(tipModel.id)) {
                    storage.saveTipShowed(tipModel.id)
                    showTip(tipModel, fromScratch)
                }
            }
            else -> {
                showTip(tipModel, fromScratch)
            }
        }
    }

    private fun showTip(tipModel: TipModel, fromScratch: Boolean) {
        // Gift tips with no action go to the shopping tip; gift tips with an action go to the gift
        // view, with the flag inverted from fromScratch.
        if (tipModel.gift) {
            if (tipModel.action.isNullOrEmpty()) {
                viewState.showToShoppingTip(tipModel)
            } else {
                viewState.showGiftTip(tipModel, !fromScratch)
            }
        } else {
            viewState.showTip(tipModel)
        }

        // Each display is reported to the API, including repeat showings of period 3 or
        // other-period tips.
        val observable = api.tipView(tipModel.id)
        subscribeQuietly(observable)
    }

    private fun tipIDShowed(id: Int): Boolean {
        // Linear scan of the stored ids; an empty list means no tip counts as shown.
        val ids = storage.showedTipIDs()
        for (integer in ids) {
            if (integer == id) {
                return true
            }
        }
        return false
    }

    /**
     * onSuccess defaults to a no-op. Errors go to the shared errorHandler.
     */
    private fun subscribeQuietly(observable: Observable<Response>, onSuccess: (Response) -> Unit = {}) {
        disposables.add(
                observable
                        .compose(applySchedulers())
                        .compose(applyErrorHandling(errorHandler))
                        .subscribe { onSuccess(it) })
    }

}
