/*
 * Tells Moxy that ActionsFragment has one presenter field tagged "presenter": the binder stores
 * the presenter Moxy supplies into the fragment's field and builds a new ActionsPresenter when
 * asked.
 */
package smarty.sale.smartysale.ui.actions;

import java.util.List;

public class ActionsFragment$$PresentersBinder extends moxy.PresenterBinder<ActionsFragment> {


    public class PresenterBinder extends moxy.presenter.PresenterField<ActionsFragment> {
        public PresenterBinder() {
            super("presenter", null, ActionsPresenter.class);
        }


        @Override
        public void bind(ActionsFragment target, moxy.MvpPresenter presenter) {
            target.presenter = (ActionsPresenter) presenter;
        }


        @Override
        public moxy.MvpPresenter<?> providePresenter(ActionsFragment delegated) {
            return new ActionsPresenter();
        }
    }


    @Override
    public List<moxy.presenter.PresenterField<? super ActionsFragment>> getPresenterFields() {
        // Holds a single binder, matching the fragment's one injected presenter.
        java.util.List<moxy.presenter.PresenterField<? super ActionsFragment>> presenters = new java.util.ArrayList<>(1);
        presenters.add(new ActionsFragment$$PresentersBinder.PresenterBinder());
        return presenters;
    }
}
