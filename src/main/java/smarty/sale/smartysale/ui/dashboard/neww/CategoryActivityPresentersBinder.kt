/*
 * Tells the presenter library how to fill CategoryActivity's presenters: one field entry for
 * categoryPresenter, followed by every entry from the base activity's binder. providePresenter
 * creates the presenter, and bind stores it in the activity's property.
 */
package smarty.sale.smartysale.ui.dashboard.neww

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

import smarty.sale.smartysale.`MvpBaseActivity$$PresentersBinder`

class `CategoryActivity$$PresentersBinder` : PresenterBinder<CategoryActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in CategoryActivity>> {
        return arrayListOf<PresenterField<in CategoryActivity>>(CategoryPresenterBinder())
            .apply { addAll(`MvpBaseActivity$$PresentersBinder`().getPresenterFields()) }
    }

    inner class CategoryPresenterBinder  : PresenterField<CategoryActivity>(
        "categoryPresenter", null, CategoryPresenter::class.java
    ) {

        override fun bind(target: CategoryActivity, presenter: MvpPresenter<*>) {
            target.categoryPresenter = presenter as CategoryPresenter
        }

        override fun providePresenter(delegated: CategoryActivity): MvpPresenter<*> {
            // Builds a new presenter with no arguments; the activity passed in is not read.
            return CategoryPresenter()
        }
    }
}
