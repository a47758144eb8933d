/*
 * Gives Moxy the one presenter field of TipFragment: a binder that creates a new TipPresenter when
 * asked and assigns it to tipPresenter.
 */
package smarty.sale.smartysale.ui.tip

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TipFragment$$PresentersBinder` : PresenterBinder<TipFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in TipFragment>> {
        val presenters = ArrayList<PresenterField<in TipFragment>>(1)
        presenters.add(TipPresenterBinder())
        return presenters
    }

    inner class TipPresenterBinder : PresenterField<TipFragment>("tipPresenter", null, TipPresenter::class.java) {

        override fun bind(target: TipFragment, presenter: MvpPresenter<*>) {
            // The cast relies on Moxy passing back a presenter made by providePresenter below.
            target.tipPresenter = presenter as TipPresenter
        }

        override fun providePresenter(delegated: TipFragment): MvpPresenter<*> {
            return TipPresenter()
        }
    }

}
