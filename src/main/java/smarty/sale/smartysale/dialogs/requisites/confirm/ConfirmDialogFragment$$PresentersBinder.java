/*
 * Tells the presenter framework how to fill ConfirmDialogFragment's presenter field.
 * getPresenterFields returns a one-entry list. In that entry, providePresenter creates a new
 * ConfirmDialogPresenter, and bind casts the presenter it is given and stores it in
 * target.presenter. Because bind writes the field directly, that field cannot be private.
 */
package smarty.sale.smartysale.dialogs.requisites.confirm;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ConfirmDialogFragment$$PresentersBinder extends moxy.PresenterBinder<ConfirmDialogFragment> {
    @Override
    public List<PresenterField<? super ConfirmDialogFragment>> getPresenterFields() {
        List<PresenterField<? super ConfirmDialogFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());

        return presenters;
    }

    public class PresenterBinder extends PresenterField<ConfirmDialogFragment> {
        public PresenterBinder() {
            super("presenter", null, ConfirmDialogPresenter.class);
        }

        @Override
        public void bind(ConfirmDialogFragment target, MvpPresenter presenter) {
            target.presenter = (ConfirmDialogPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ConfirmDialogFragment delegated) {
            return new ConfirmDialogPresenter();

        }
    }
}
