/*
 * Tells the presenter framework how to supply the dialog's one presenter: getPresenterFields
 * returns a list with a single field descriptor. That descriptor builds a fresh
 * ChangeLoginSendCodePresenter on request and writes it into the dialog's
 * changeLoginSendCodePresenter field.
 */
package smarty.sale.smartysale.dialogs.changeLogin.sendCodeDialog;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ChangeLoginSendCodeDialog$$PresentersBinder extends PresenterBinder<ChangeLoginSendCodeDialog> {
    @Override
    public List<PresenterField<? super ChangeLoginSendCodeDialog>> getPresenterFields() {
        List<PresenterField<? super ChangeLoginSendCodeDialog>> presenters = new ArrayList<>(1);

        presenters.add(new ChangeLoginSendCodePresenterBinder());
        return presenters;
    }

    public class ChangeLoginSendCodePresenterBinder extends PresenterField<ChangeLoginSendCodeDialog> {
        public ChangeLoginSendCodePresenterBinder() {
            super("changeLoginSendCodePresenter", null, ChangeLoginSendCodePresenter.class);
        }

        @Override
        public void bind(ChangeLoginSendCodeDialog target, MvpPresenter presenter) {
            // The cast relies on the presenter being one built by providePresenter, which returns
            // only ChangeLoginSendCodePresenter.
            target.changeLoginSendCodePresenter = (ChangeLoginSendCodePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChangeLoginSendCodeDialog delegated) {
            // A new presenter is built on each call, and the delegated dialog is not used.
            return new ChangeLoginSendCodePresenter();
        }
    }
}
