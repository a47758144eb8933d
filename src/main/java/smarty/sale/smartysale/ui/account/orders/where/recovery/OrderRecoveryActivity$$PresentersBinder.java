/*
 * Tells Moxy which presenter fields the order recovery activity has. It lists its own presenter
 * field first, then appends the fields the base MVP activity declares, so the superclass
 * presenters are bound as well. Each field both creates its presenter and writes it into the
 * activity.
 */
package smarty.sale.smartysale.ui.account.orders.where.recovery;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import smarty.sale.smartysale.MvpBaseActivity$$PresentersBinder;

public class OrderRecoveryActivity$$PresentersBinder extends moxy.PresenterBinder<OrderRecoveryActivity> {

    @Override
    public List<PresenterField<? super OrderRecoveryActivity>> getPresenterFields() {
        // The capacity of 1 is only a starting size; addAll grows the list for the base entries.
        List<PresenterField<? super OrderRecoveryActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        presenters.addAll(new MvpBaseActivity$$PresentersBinder().getPresenterFields());

        return presenters;
    }

    public class PresenterBinder extends PresenterField<OrderRecoveryActivity> {
        public PresenterBinder() {
            super("presenter", null, OrderRecoveryPresenter.class);
        }

        @Override
        public void bind(OrderRecoveryActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter below only ever creates this presenter type.
            target.presenter = (OrderRecoveryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(OrderRecoveryActivity delegated) {
            // The presenter takes no arguments; its own constructor pulls in its dependencies.
            return new OrderRecoveryPresenter();
        }
    }


}
