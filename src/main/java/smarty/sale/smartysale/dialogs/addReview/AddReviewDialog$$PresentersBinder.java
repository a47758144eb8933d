/*
 * Lists the single presenter field of AddReviewDialog for Moxy, and creates or assigns its
 * AddReviewPresenter.
 */
package smarty.sale.smartysale.dialogs.addReview;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AddReviewDialog$$PresentersBinder extends PresenterBinder<AddReviewDialog> {
    public AddReviewDialog$$PresentersBinder() {
    }

    public List<PresenterField<? super AddReviewDialog>> getPresenterFields() {
        List<PresenterField<? super AddReviewDialog>> presenters = new ArrayList<>(1);
        presenters.add(new AddReviewPresenterBinder());
        return presenters;
    }

    public class AddReviewPresenterBinder extends PresenterField<AddReviewDialog> {
        public AddReviewPresenterBinder() {
            // The first argument is the field's name, the third its presenter class.
            super("addReviewPresenter", null, AddReviewPresenter.class);
        }

        public void bind(AddReviewDialog target, MvpPresenter presenter) {
            target.addReviewPresenter = (AddReviewPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(AddReviewDialog delegated) {
            // Built without the shop id; the dialog hands the id over on each addReview call
            // instead.
            return new AddReviewPresenter();
        }
    }
}
