/*
 * Tells Moxy that CloseTicketDialogFragment holds one presenter field. getPresenterFields returns
 * a one-item list, and that entry creates a CloseTicketPresenter and writes it into the fragment's
 * package-private presenter field.
 */
package smarty.sale.smartysale.dialogs.ticket;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class CloseTicketDialogFragment$$PresentersBinder extends moxy.PresenterBinder<CloseTicketDialogFragment> {
    @Override
    public List<PresenterField<? super CloseTicketDialogFragment>> getPresenterFields() {
        List<PresenterField<? super CloseTicketDialogFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    /**
     * Presenter binder class.
     */
    public class PresenterBinder extends PresenterField<CloseTicketDialogFragment> {
        public PresenterBinder() {
            super("presenter", null, CloseTicketPresenter.class);
        }

        @Override
        public void bind(CloseTicketDialogFragment target, MvpPresenter presenter) {
            // The cast holds because this entry registers CloseTicketPresenter.class as its
            // presenter type, and providePresenter only builds that class.
            target.presenter = (CloseTicketPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CloseTicketDialogFragment delegated) {
            return new CloseTicketPresenter();
        }
    }
}
