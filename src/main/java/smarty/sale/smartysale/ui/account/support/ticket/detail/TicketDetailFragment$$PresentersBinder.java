/*
 * Tells Moxy how to fill the presenter field of a TicketDetailFragment. getPresenterFields returns
 * one field description. Its providePresenter creates a new TicketDetailPresenter, and its bind
 * casts the presenter Moxy hands back and stores it in the fragment.
 */
package smarty.sale.smartysale.ui.account.support.ticket.detail;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class TicketDetailFragment$$PresentersBinder extends PresenterBinder<TicketDetailFragment> {
    @Override
    public List<PresenterField<? super TicketDetailFragment>> getPresenterFields() {
        List<PresenterField<? super TicketDetailFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<TicketDetailFragment> {
        public PresenterBinder() {
            super("presenter", null, TicketDetailPresenter.class);
        }

        @Override
        public void bind(TicketDetailFragment target, MvpPresenter presenter) {
            target.presenter = (TicketDetailPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TicketDetailFragment target) {
            return new TicketDetailPresenter();
        }
    }
}
