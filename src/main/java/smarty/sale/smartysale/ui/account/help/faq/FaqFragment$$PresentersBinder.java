/*
 * Tells Moxy how to fill FaqFragment's presenter field. The single PresenterField names that
 * field, creates a new FaqPresenter when one is needed, and casts and assigns the presenter Moxy
 * hands back.
 */
package smarty.sale.smartysale.ui.account.help.faq;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class FaqFragment$$PresentersBinder extends moxy.PresenterBinder<FaqFragment> {

    public class PresenterBinder extends PresenterField<FaqFragment> {
        public PresenterBinder() {
            super("presenter", null, FaqPresenter.class);
        }

        @Override
        public void bind(FaqFragment target, MvpPresenter presenter) {
            target.presenter = (FaqPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FaqFragment delegated) {
            return new FaqPresenter();
        }
    }

    public FaqFragment$$PresentersBinder() {
        super();
    }

    @Override
    public List<PresenterField<? super FaqFragment>> getPresenterFields() {
        List<PresenterField<? super FaqFragment>> list = new
                ArrayList<PresenterField<? super FaqFragment>>(1);
        // There is exactly one entry because the fragment has a single injected presenter.
        list.add(new PresenterBinder());
        return list;
    }
}
