/*
 * Loads categories from dbStorage when init() is called and passes them to the view state's
 * setupCategories, through the shared scheduler and error-handling transformers, keeping the
 * subscription in disposables.
 */
package smarty.sale.smartysale.ui.dashboard.neww

import moxy.InjectViewState
import smarty.sale.smartysale.BaseApplication
import smarty.sale.smartysale.BasePresenter
import smarty.sale.smartysale.utils.rx.RxTransformers

@InjectViewState
class CategoryPresenter : BasePresenter<CategoryView>() {

    init {
        BaseApplication.getAppComponent().inject(this)
    }

    fun init() {
        // Each call to init() adds another subscription, so a second call loads and delivers the
        // list again.
        disposables.add(dbStorage
                .loadCategories()
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .subscribe({ categories ->
                    viewState.setupCategories(categories)
                }))
    }

}
