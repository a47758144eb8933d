/*
 * Tells Moxy how to give PayoutsHistoryFragment its presenters. getPresenterFields returns this
 * class's own field binder followed by every binder that TipFragment$$PresentersBinder reports for
 * the parent class, so presenters declared in TipFragment are bound too.
 */
package smarty.sale.smartysale.ui.account.withdrawal.payoutHistory;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import smarty.sale.smartysale.ui.tip.TipFragment$$PresentersBinder;

public class PayoutsHistoryFragment$$PresentersBinder extends PresenterBinder<PayoutsHistoryFragment> {

    @Override
    public List<PresenterField<? super PayoutsHistoryFragment>> getPresenterFields() {
        List<PresenterField<? super PayoutsHistoryFragment>> result =
                new ArrayList<>(1);
        result.add(new PayoutHistoryPresenterBinder());
        result.addAll(new TipFragment$$PresentersBinder().getPresenterFields());
        return result;
    }

    public class PayoutHistoryPresenterBinder extends PresenterField<PayoutsHistoryFragment> {
        public PayoutHistoryPresenterBinder() {
            // The name matches the fragment field. A null tag with the presenter class lets Moxy
            // key the presenter by class and field instead of a custom tag.
            super("payoutHistoryPresenter", null,
                    PayoutsHistoryPresenter.class);
        }

        @Override
        public void bind(PayoutsHistoryFragment target, MvpPresenter presenter) {
            // Writes straight to the package-visible field, so that field must not become private.
            target.payoutHistoryPresenter = (PayoutsHistoryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PayoutsHistoryFragment delegated) {
            // Called only when Moxy has no stored presenter for this field, and creates a fresh
            // one.
            return new PayoutsHistoryPresenter();
        }
    }
}
