/*
 * Presenter that loads the amounts offered for a requisite and currency and hands them to the
 * dialog's view state. The withdrawal call used by the fragment is inherited from
 * BaseWithdrawalPresenter.
 */
package smarty.sale.smartysale.dialogs.withdrawal

import com.dalsalin.sale.smartysale.model.Requisite

import moxy.InjectViewState

import smarty.sale.smartysale.BaseApplication
import smarty.sale.smartysale.ui.account.withdrawal.BaseWithdrawalPresenter
import smarty.sale.smartysale.utils.rx.RxTransformers

@InjectViewState
class SelectAmountDialogPresenter : BaseWithdrawalPresenter<SelectAmountDialogView>() {

    init {
        // Injection runs in the constructor, so the injected members are set before init can use
        // them.
        BaseApplication.getAppComponent().inject(this)
    }


    /**
     * Each read builds a new Runnable that only forwards to the view state.
     */
    private val getShowAmountsProgress: Runnable
        get() = Runnable { viewState.showAmountsProgress() }

    private val getHideAmountsProgress: Runnable
        get() = Runnable { viewState.hideAmountsProgress() }

    fun init(
            argRequisite: Requisite,
            currency: String
    ) {
        // The subscription is added to disposables so it can be disposed with the presenter's
        // others. Errors go to errorHandler, so the subscribe lambda handles only success and
        // passes on the response's amounts map.
        disposables.add(
                api.amounts(argRequisite.id, currency)
                        .compose(RxTransformers.applySchedulers())
                        .compose(RxTransformers.applyProgress(getShowAmountsProgress, getHideAmountsProgress))
                        .compose(RxTransformers.applyErrorHandling(errorHandler))
                        .map { it.amounts }
                        .subscribe { amounts ->
                            viewState.onAmounts(amounts)
                        }
        )
    }

}
