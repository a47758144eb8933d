/*
 * Tells Moxy how to supply the fragment's presenter field: a single PresenterField entry creates a
 * new ReferralsListPresenter and, once Moxy has the instance, assigns it to target.presenter.
 */
package smarty.sale.smartysale.ui.account.referral.referralsList;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ReferralsListFragment$$PresentersBinder extends moxy.PresenterBinder<ReferralsListFragment> {

    public class PresenterBinder extends PresenterField<ReferralsListFragment> {
        public PresenterBinder() {
            // Registers the field name "presenter" and the presenter class, with the tag argument
            // left null.
            super("presenter", null, ReferralsListPresenter.class);
        }

        @Override
        public void bind(ReferralsListFragment target, MvpPresenter presenter) {
            target.presenter = (ReferralsListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ReferralsListFragment delegated) {
            return new ReferralsListPresenter();
        }
    }

    @Override
    public List<PresenterField<? super ReferralsListFragment>> getPresenterFields() {
        // Capacity 1 matches the one presenter field this fragment has.
        List<PresenterField<? super ReferralsListFragment>> pfs = new ArrayList<>(1);
        pfs.add(new PresenterBinder());
        return pfs;
    }
}
