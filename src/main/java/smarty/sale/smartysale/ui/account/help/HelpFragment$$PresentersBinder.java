/*
 * Tells Moxy that HelpFragment has one presenter field, tagged presenter, of type HelpPresenter.
 * providePresenter builds a new HelpPresenter when Moxy needs one, and bind stores the resulting
 * instance into the fragment's presenter field.
 */
package smarty.sale.smartysale.ui.account.help;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class HelpFragment$$PresentersBinder extends moxy.PresenterBinder<HelpFragment> {
    @Override
    public List<PresenterField<? super HelpFragment>> getPresenterFields() {
        List<PresenterField<? super HelpFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<HelpFragment> {
        public PresenterBinder() {
            super("presenter", null, HelpPresenter.class);
        }

        @Override
        public void bind(HelpFragment target, MvpPresenter presenter) {
            // The cast assumes Moxy passes back the HelpPresenter made by providePresenter.
            target.presenter = (HelpPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(HelpFragment delegated) {
            return new HelpPresenter();
        }
    }
}
