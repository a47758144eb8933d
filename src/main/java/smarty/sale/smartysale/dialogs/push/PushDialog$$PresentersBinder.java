/*
 * Tells Moxy how to fill the @InjectPresenter field of PushDialog. getPresenterFields returns a
 * list with one field descriptor. Its providePresenter creates a new PushDialogPresenter, and its
 * bind assigns that presenter to target.pushDialogPresenter.
 */
package smarty.sale.smartysale.dialogs.push;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class PushDialog$$PresentersBinder extends PresenterBinder<PushDialog> {
    public PushDialog$$PresentersBinder() {
    }

    public List<PresenterField<? super PushDialog>> getPresenterFields() {
        ArrayList presenterBinders = new ArrayList(1);
        presenterBinders.add(new PushDialog$$PresentersBinder.PushDialogPresenterBinder());
        return presenterBinders;
    }

    public class PushDialogPresenterBinder extends PresenterField<PushDialog> {
        public PushDialogPresenterBinder() {
            // Names the target field and the presenter class that it holds.
            super("pushDialogPresenter", null, PushDialogPresenter.class);
        }

        public void bind(PushDialog target, MvpPresenter presenter) {
            target.pushDialogPresenter = (PushDialogPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(PushDialog delegated) {
            return new PushDialogPresenter();
        }
    }
}
