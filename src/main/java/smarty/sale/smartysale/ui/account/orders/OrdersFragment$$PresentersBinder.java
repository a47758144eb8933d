/*
 * Lists the presenter fields Moxy fills on an OrdersFragment: first the fragment's own
 * OrdersPresenter field, then those TipFragment declares, so the parent's presenters are bound as
 * well. The single entry here makes a new OrdersPresenter when Moxy needs one and stores it into
 * the fragment by cast.
 */
package smarty.sale.smartysale.ui.account.orders;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import smarty.sale.smartysale.ui.tip.TipFragment$$PresentersBinder;

public class OrdersFragment$$PresentersBinder extends moxy.PresenterBinder<OrdersFragment> {
    @Override
    public List<PresenterField<? super OrdersFragment>> getPresenterFields() {
        List<PresenterField<? super OrdersFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());

        // The parent's fields are appended after the child's; the list grows past its initial
        // capacity of one if TipFragment declares any.
        presenters.addAll(new TipFragment$$PresentersBinder().getPresenterFields());
        
        return presenters;
    }

    public class PresenterBinder extends PresenterField<OrdersFragment> {
        public PresenterBinder() {
            // The tag "presenter" names the target field; the null presenter id and the class
            // complete the entry's key.
            super("presenter", null, OrdersPresenter.class);
        }

        @Override
        public void bind(OrdersFragment target, MvpPresenter presenter) {
            target.presenter = (OrdersPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(OrdersFragment target) {
            return new OrdersPresenter();
        }
    }
}
