/*
 * Tells Moxy which presenters a ReviewsActivity holds: its own reviews presenter first, then those
 * its base activity declares. The nested field binder makes the presenter and writes it into the
 * activity's reviewsPresenter field.
 */
package smarty.sale.smartysale.ui.reviews;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import smarty.sale.smartysale.MvpBaseActivity$$PresentersBinder;

public class ReviewsActivity$$PresentersBinder extends PresenterBinder<ReviewsActivity> {

  @Override
  public List<PresenterField<? super ReviewsActivity>> getPresenterFields() {
    List<PresenterField<? super ReviewsActivity>> presenters = new ArrayList<>(1);
    presenters.add(new ReviewsPresenterBinder());
    presenters.addAll(new MvpBaseActivity$$PresentersBinder().getPresenterFields());
    return presenters;
  }

  public class ReviewsPresenterBinder extends PresenterField<ReviewsActivity> {
    public ReviewsPresenterBinder() {
      super("reviewsPresenter", null, ReviewsPresenter.class);
    }

    @Override
    public void bind(ReviewsActivity target, MvpPresenter presenter) {
      // The cast holds because Moxy hands back the presenter that providePresenter made.
      target.reviewsPresenter = (ReviewsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ReviewsActivity delegated) {
      // Each call makes a new presenter; Moxy decides when to call this.
      return new ReviewsPresenter();
    }
  }
}
