/*
 * Tells Moxy how to create FeedbackDialog's single presenter and where to put it:
 * getPresenterFields lists one field descriptor, whose providePresenter builds a new
 * FeedbackPresenter and whose bind writes it into the dialog's feedbackPresenter field.
 */
package smarty.sale.smartysale.dialogs.feedback;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class FeedbackDialog$$PresentersBinder extends PresenterBinder<FeedbackDialog> {

    @Override
    public List<PresenterField<? super FeedbackDialog>> getPresenterFields() {
        List<PresenterField<? super FeedbackDialog>> presenters =
                new ArrayList<PresenterField<? super FeedbackDialog>>(1);

        presenters.add(new FeedbackPresenterBinder());
        return presenters;
    }

    /**
     * Presenter binder
     */
    public class FeedbackPresenterBinder extends PresenterField<FeedbackDialog> {

        public FeedbackPresenterBinder() {
            // The class given here must agree with the cast in bind, or that cast throws
            // ClassCastException.
            super("feedbackPresenter",
                    null,
                    FeedbackPresenter.class);
        }

        @Override
        public void bind(FeedbackDialog target, MvpPresenter presenter) {
            target.feedbackPresenter = (FeedbackPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FeedbackDialog delegated) {
            return new FeedbackPresenter();
        }
    }
}
