/*
 * Tells Moxy how to create a ShopSelectionPresenter and assign it to the activity's presenter
 * field, and appends the base activity's own presenter fields after this one.
 */
package smarty.sale.smartysale.ui.dashboard.selection

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import smarty.sale.smartysale.`MvpBaseActivity$$PresentersBinder`

// Moxy finds this binder by its class name, so the name has to stay as it is.
class `ShopSelectionActivity$$PresentersBinder` : moxy.PresenterBinder<ShopSelectionActivity>() {

    override fun getPresenterFields(): List<PresenterField<in ShopSelectionActivity>> {
        val result = ArrayList<PresenterField<in ShopSelectionActivity>>(1)
        result.add(PresenterBinder())
        result.addAll(`MvpBaseActivity$$PresentersBinder`().presenterFields)
        return result
    }

    inner class PresenterBinder : PresenterField<ShopSelectionActivity>(
            "presenter", null, ShopSelectionPresenter::class.java) {

        override fun bind(target: ShopSelectionActivity, presenter: MvpPresenter<*>) {
            // The cast relies on the presenter having come from providePresenter, which always
            // builds a new ShopSelectionPresenter.
            target.presenter = presenter as ShopSelectionPresenter
        }

        override fun providePresenter(delegated: ShopSelectionActivity): MvpPresenter<*> = ShopSelectionPresenter()
    }
}
