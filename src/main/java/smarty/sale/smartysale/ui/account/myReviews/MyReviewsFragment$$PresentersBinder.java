/*
 * Tells Moxy which presenter field MyReviewsFragment has and how to fill it. getPresenterFields
 * returns one PresenterField. Its providePresenter builds a new MyReviewsPresenter, and its bind
 * writes that presenter into the fragment's myReviewsPresenter field.
 */
package smarty.sale.smartysale.ui.account.myReviews;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MyReviewsFragment$$PresentersBinder extends PresenterBinder<MyReviewsFragment> {

    @Override
    public List<PresenterField<? super MyReviewsFragment>> getPresenterFields() {
        // Sized for the single presenter field the fragment declares.
        List<PresenterField<? super MyReviewsFragment>> presenters = new ArrayList<>(1);

        PresenterField<MyReviewsFragment> presenterField;

        presenterField = new MyReviewsPresenterBinder();
        presenters.add(presenterField);

        return presenters;
    }

    /**
     * Presenter Binder class for field myReviewsPresenter in smarty.sale.smartysale.ui.account.myReviews.MyReviewsFragment.
     */
    public class MyReviewsPresenterBinder extends PresenterField<MyReviewsFragment> {

        public MyReviewsPresenterBinder() {
            super("myReviewsPresenter", null, MyReviewsPresenter.class);
        }

        @Override
        public void bind(MyReviewsFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below only ever returns a
            // MyReviewsPresenter.
            target.myReviewsPresenter = (MyReviewsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyReviewsFragment delegated) {
            return new MyReviewsPresenter();
        }
    }
}
