/*
 * Connects AddRequisiteFragment's presenter property to Moxy through a single PresenterField named
 * "presenter". It creates a new AddRequisitePresenter when one is requested and assigns the
 * instance Moxy supplies back to the fragment.
 */
package smarty.sale.smartysale.ui.account.withdrawal.addRequisites

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AddRequisiteFragment$$PresentersBinder` : moxy.PresenterBinder<AddRequisiteFragment>() {
    inner class PresenterBinder :
        PresenterField<AddRequisiteFragment>(
            "presenter",
            null,
            AddRequisitePresenter::class.java
        ) {
        override fun bind(target: AddRequisiteFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AddRequisitePresenter
        }

        override fun providePresenter(delegated: AddRequisiteFragment): MvpPresenter<*> =
            AddRequisitePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in AddRequisiteFragment>> =
        mutableListOf(PresenterBinder())
}
