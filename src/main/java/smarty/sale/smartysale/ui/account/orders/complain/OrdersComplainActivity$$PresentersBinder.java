/*
 * Tells Moxy which presenter fields OrdersComplainActivity holds: its own presenter first, then
 * those listed by MvpBaseActivity$$PresentersBinder. PresenterBinder makes a new
 * OrdersComplainPresenter on request and stores it in the activity's presenter field.
 */
package smarty.sale.smartysale.ui.account.orders.complain;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import smarty.sale.smartysale.MvpBaseActivity$$PresentersBinder;

/**
 * The activity's own presenter plus those the base activity declares.
 */
public class OrdersComplainActivity$$PresentersBinder extends moxy.PresenterBinder<OrdersComplainActivity> {

    @Override
    public List<PresenterField<? super OrdersComplainActivity>> getPresenterFields() {
        // Starts with room for one entry; addAll grows the list for the base activity's fields.
        List<PresenterField<? super OrdersComplainActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        presenters.addAll(new MvpBaseActivity$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<OrdersComplainActivity> {
        public PresenterBinder() {
            super("presenter", null, OrdersComplainPresenter.class);
        }

        @Override
        public void bind(OrdersComplainActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter below only returns an
            // OrdersComplainPresenter.
            target.presenter = (OrdersComplainPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(OrdersComplainActivity delegated) {
            return new OrdersComplainPresenter();
        }
    }
}
