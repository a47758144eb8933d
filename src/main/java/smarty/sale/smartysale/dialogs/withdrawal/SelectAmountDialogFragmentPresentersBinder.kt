/*
 * Moxy presenter binder for the dialog. It declares one presenter field named "presenter" with no
 * tag, creates a new SelectAmountDialogPresenter when Moxy asks for one, and assigns it to the
 * fragment's lateinit field.
 */
package smarty.sale.smartysale.dialogs.withdrawal

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SelectAmountDialogFragment$$PresentersBinder` : moxy.PresenterBinder<SelectAmountDialogFragment>() {

    override fun getPresenterFields(): List<PresenterField<in SelectAmountDialogFragment>> {
        val presenterFields = ArrayList<PresenterField<in SelectAmountDialogFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    /**
     * The cast in bind expects Moxy to pass back the presenter made by providePresenter.
     */
    inner class PresenterBinder : PresenterField<SelectAmountDialogFragment>("presenter", null, SelectAmountDialogPresenter::class.java) {
        override fun bind(target: SelectAmountDialogFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SelectAmountDialogPresenter
        }

        override fun providePresenter(delegated: SelectAmountDialogFragment): MvpPresenter<*> {
            return SelectAmountDialogPresenter()
        }

    }
}
