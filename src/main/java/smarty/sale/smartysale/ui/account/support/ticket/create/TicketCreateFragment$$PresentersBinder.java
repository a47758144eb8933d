package smarty.sale.smartysale.ui.account.support.ticket.create;

/**
 * Tells Moxy how to fill TicketCreateFragment's presenter field. getPresenterFields returns a new
 * list holding one PresenterField, registered under the name "presenter". That field creates a
 * fresh TicketCreatePresenter when Moxy asks for one, and stores the presenter Moxy hands back
 * into the fragment.
 */
public class TicketCreateFragment$$PresentersBinder extends moxy.PresenterBinder<TicketCreateFragment> {
    public class PresenterBinder extends moxy.presenter.PresenterField<TicketCreateFragment> {
        public PresenterBinder() {
            super("presenter", null, TicketCreatePresenter.class);
        }

        @Override
        public void bind(TicketCreateFragment target, moxy.MvpPresenter presenter) {
            target.presenter = (TicketCreatePresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(TicketCreateFragment delegated) {
            return new TicketCreatePresenter();
        }
    }

    @Override
    public java.util.List<moxy.presenter.PresenterField<? super TicketCreateFragment>> getPresenterFields() {
        java.util.List<moxy.presenter.PresenterField<? super TicketCreateFragment>> presenters = new java.util.ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }
}
