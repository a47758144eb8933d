/*
 * Tells Moxy how to fill ReferralFragment's presenter field. It exposes one field, tagged
 * "presenter" and typed as ReferralPresenter, and supplies a fresh presenter for it.
 */
package smarty.sale.smartysale.ui.account.referral;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ReferralFragment$$PresentersBinder extends moxy.PresenterBinder<ReferralFragment> {
    @Override
    public List<PresenterField<? super ReferralFragment>> getPresenterFields() {
        List<PresenterField<? super ReferralFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<ReferralFragment> {
        public PresenterBinder() {
            super("presenter", null, ReferralPresenter.class);
        }

        @Override
        public void bind(ReferralFragment target, MvpPresenter presenter) {
            // Writes straight into the fragment's package-private field, so this class must stay
            // in the fragment's package.
            target.presenter = (ReferralPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ReferralFragment delegated) {
            // Creates a presenter only when Moxy has none stored for this field, so state kept by
            // Moxy is reused.
            return new ReferralPresenter();
        }
    }
}
