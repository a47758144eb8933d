/*
 * Tells Moxy how to create ChangePasswordFragment's presenter and where to put it.
 * getPresenterFields lists a single field binder; its providePresenter builds a new
 * ChangePasswordPresenter, and its bind stores that presenter in the fragment's
 * mChangePasswordPresenter field.
 */
package smarty.sale.smartysale.ui.changePassword;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Presenter binder
 * {@link PresenterBinder}
 */
public class ChangePasswordFragment$$PresentersBinder extends PresenterBinder<ChangePasswordFragment> {

    public class MChangePasswordPresenterBinder extends PresenterField<ChangePasswordFragment> {

        public MChangePasswordPresenterBinder() {
            // The name must match the fragment field, and the null tag leaves Moxy to use its
            // default tag for this presenter.
            super("mChangePasswordPresenter", null, ChangePasswordPresenter.class);
        }

        @Override
        public void bind(ChangePasswordFragment target, MvpPresenter presenter) {
            // The package-private field is written directly, so the fragment's field must not
            // become private.
            target.mChangePasswordPresenter = (ChangePasswordPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChangePasswordFragment delegated) {
            return new ChangePasswordPresenter();
        }
    }

    @Override
    public List<PresenterField<? super ChangePasswordFragment>> getPresenterFields() {
        List<PresenterField<? super ChangePasswordFragment>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new MChangePasswordPresenterBinder());
        return presenterFields;
    }
}
