/*
 * Tells Moxy which presenter field PromoCodesFragment has and how to fill it. getPresenterFields
 * returns one entry. That entry's providePresenter builds a fresh PromoCodesPresenter, and its
 * bind stores the presenter Moxy hands back into the fragment's promoCodesPresenter field.
 */
package smarty.sale.smartysale.ui.account.promoCodes;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class PromoCodesFragment$$PresentersBinder extends PresenterBinder<PromoCodesFragment> {
    @Override
    public List<PresenterField<? super PromoCodesFragment>> getPresenterFields() {
        List<PresenterField<? super PromoCodesFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PromoCodesPresenterBinder());
        return presenters;
    }

    public class PromoCodesPresenterBinder extends PresenterField<PromoCodesFragment> {
        public PromoCodesPresenterBinder() {
            // Registers the field under the tag promoCodesPresenter, with a null presenter id and
            // the presenter's class.
            super("promoCodesPresenter", null, PromoCodesPresenter.class);
        }

        @Override
        public void bind(PromoCodesFragment target, MvpPresenter presenter) {
            target.promoCodesPresenter = (PromoCodesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PromoCodesFragment target) {
            return new PromoCodesPresenter();
        }
    }
}
