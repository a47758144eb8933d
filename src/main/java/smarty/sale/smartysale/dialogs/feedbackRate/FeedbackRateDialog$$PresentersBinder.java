/*
 * Moxy uses this binder to create the dialog's presenter and attach it to the dialog's annotated
 * field. getPresenterFields lists the one field to fill. Its entry builds each presenter with new
 * and writes it back into the dialog.
 */
package smarty.sale.smartysale.dialogs.feedbackRate;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class FeedbackRateDialog$$PresentersBinder extends PresenterBinder<FeedbackRateDialog> {
  @Override
  public List<PresenterField<? super FeedbackRateDialog>> getPresenterFields() {
    // The capacity of 1 matches the single annotated presenter field in FeedbackRateDialog.
    List<PresenterField<? super FeedbackRateDialog>> list = new ArrayList<>(1);
    list.add(new FeedbackRateDialog$$PresentersBinder.FeedbackRatePresenterBinder());
    return list;
  }

  public class FeedbackRatePresenterBinder extends PresenterField<FeedbackRateDialog> {
    public FeedbackRatePresenterBinder() {
      super("feedbackRatePresenter", null, FeedbackRatePresenter.class);
    }

    @Override
    public void bind(FeedbackRateDialog target, MvpPresenter presenter) {
      // The cast cannot fail for presenters built by providePresenter below, since they are always
      // FeedbackRatePresenter.
      target.feedbackRatePresenter = (FeedbackRatePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FeedbackRateDialog delegated) {
      // The presenter's constructor injects its dependencies, so nothing from the dialog is needed
      // here.
      return new FeedbackRatePresenter();
    }
  }
}
