/*
 * Connects the two @InjectPresenter fields of WithdrawalFragment to Moxy. getPresenterFields
 * returns one PresenterField per field, and each one both creates its presenter and writes it back
 * into the fragment. Each binder builds its presenter with a no-argument constructor in
 * providePresenter. In bind it casts the instance Moxy hands back to the field's type, so the
 * class passed to super must match the field's type.
 */
package smarty.sale.smartysale.ui.account.withdrawal;

import java.util.List;

import moxy.MvpPresenter;

import smarty.sale.smartysale.ui.account.withdrawal.addRequisites.ApproveRequisitePresenter;

public class WithdrawalFragment$$PresentersBinder extends moxy.PresenterBinder<WithdrawalFragment> {
    @Override
    public List<moxy.presenter.PresenterField<? super WithdrawalFragment>> getPresenterFields() {
        // The capacity of 2 matches the two binders added below, one for each presenter field of
        // the fragment.
        java.util.ArrayList<moxy.presenter.PresenterField<? super WithdrawalFragment>> presenters = new java.util.ArrayList<moxy.presenter.PresenterField<? super WithdrawalFragment>>(2);
        presenters.add(new WithdrawalFragment$$PresentersBinder.PresenterBinder());
        presenters.add(new WithdrawalFragment$$PresentersBinder.ApproveRequisitePresenterBinder());
        return presenters;
    }


    public class PresenterBinder extends moxy.presenter.PresenterField<WithdrawalFragment> {
        public PresenterBinder() {
            // The tag matches the fragment's field name, and WithdrawalPresenter.class is the type
            // that bind casts to.
            super("presenter", null, WithdrawalPresenter.class);
        }

        @Override
        public void bind(WithdrawalFragment target, MvpPresenter presenter) {
            target.presenter = (WithdrawalPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WithdrawalFragment delegated) {
            return new WithdrawalPresenter();
        }

    }

    public class ApproveRequisitePresenterBinder extends moxy.presenter.PresenterField<WithdrawalFragment> {
        public ApproveRequisitePresenterBinder() {
            // This registers the second presenter with the same tag-and-class scheme. It serves
            // the requisite-approval callbacks of the ApproveRequisiteView side of the fragment.
            super("approveRequisitePresenter", null, ApproveRequisitePresenter.class);
        }

        @Override
        public void bind(WithdrawalFragment target, MvpPresenter presenter) {
            target.approveRequisitePresenter = (ApproveRequisitePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WithdrawalFragment delegated) {
            return new ApproveRequisitePresenter();
        }

    }

}
