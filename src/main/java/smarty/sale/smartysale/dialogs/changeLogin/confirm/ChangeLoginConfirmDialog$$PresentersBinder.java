/*
 * Tells Moxy how to create and attach the dialog's single presenter. getPresenterFields returns
 * one field descriptor: its providePresenter builds a new ChangeLoginConfirmPresenter, and its
 * bind writes that presenter into the dialog's changeLoginConfirmPresenter field.
 */
package smarty.sale.smartysale.dialogs.changeLogin.confirm;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ChangeLoginConfirmDialog$$PresentersBinder extends PresenterBinder<ChangeLoginConfirmDialog> {

    public class ChangeLoginConfirmPresenterBinder extends PresenterField<ChangeLoginConfirmDialog> {
        public ChangeLoginConfirmPresenterBinder() {
            // The tag is "changeLoginConfirmPresenter", with a null presenter id, for the
            // ChangeLoginConfirmPresenter class.
            super("changeLoginConfirmPresenter", null, ChangeLoginConfirmPresenter.class);
        }

        @Override
        public void bind(ChangeLoginConfirmDialog target, MvpPresenter presenter) {
            target.changeLoginConfirmPresenter = (ChangeLoginConfirmPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChangeLoginConfirmDialog delegated) {
            return new ChangeLoginConfirmPresenter();
        }
    }


    @Override
    public List<PresenterField<? super ChangeLoginConfirmDialog>> getPresenterFields() {
        List<PresenterField<? super ChangeLoginConfirmDialog>> res = new ArrayList<>(1);
        res.add(new ChangeLoginConfirmPresenterBinder());
        return res;
    }
}
