/*
 * Tells Moxy which presenter the fragment holds. A single PresenterField, tagged "presenter" with
 * a null presenter id, creates a plain RegisterBasePresenter through providePresenter. It later
 * hands the kept instance back through bind, which stores it in the fragment's package-private
 * presenter field.
 */
package smarty.sale.smartysale.ui.registration.login;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class RegisterBaseFragment$$PresentersBinder extends moxy.PresenterBinder<RegisterBaseFragment> {
    @Override
    public List<PresenterField<? super RegisterBaseFragment>> getPresenterFields() {
        // Capacity 1 matches the single presenter field the fragment declares.
        List<PresenterField<? super RegisterBaseFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<RegisterBaseFragment> {
        public PresenterBinder() {
            super("presenter", null, RegisterBasePresenter.class);
        }

        @Override
        public void bind(RegisterBaseFragment target, MvpPresenter presenter) {
            target.presenter = (RegisterBasePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegisterBaseFragment delegated) {
            return new RegisterBasePresenter();
        }
    }
}
