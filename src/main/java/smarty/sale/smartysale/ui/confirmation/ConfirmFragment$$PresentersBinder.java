/*
 * Tells Moxy how to supply the fragment's presenter through a single PresenterField for the field
 * named "presenter". Its providePresenter creates a fresh ConfirmPresenter, and its bind casts
 * that presenter and stores it into the field.
 */
package smarty.sale.smartysale.ui.confirmation;

import java.util.List;

public class ConfirmFragment$$PresentersBinder extends moxy.PresenterBinder<ConfirmFragment> {
    @Override
    public List<moxy.presenter.PresenterField<? super ConfirmFragment>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super ConfirmFragment>> list = new java.util.ArrayList<moxy.presenter.PresenterField<? super ConfirmFragment>>(1);
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends moxy.presenter.PresenterField<ConfirmFragment> {

        public PresenterBinder() {
            super("presenter", null, ConfirmPresenter.class);
        }

        @Override
        public void bind(ConfirmFragment target, moxy.MvpPresenter presenter) {
            // The cast holds because this field is registered with ConfirmPresenter.class as its
            // type.
            target.presenter = (ConfirmPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(ConfirmFragment delegated) {
            return new ConfirmPresenter();
        }
    }
}
