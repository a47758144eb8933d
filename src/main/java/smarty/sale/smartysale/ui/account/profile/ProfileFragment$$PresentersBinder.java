/*
 * Tells the Moxy delegate which presenter fields ProfileFragment has, how to create each presenter
 * and how to store it back into the fragment.
 */
package smarty.sale.smartysale.ui.account.profile;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import smarty.sale.smartysale.ui.tip.TipFragment$$PresentersBinder;

public class ProfileFragment$$PresentersBinder extends PresenterBinder<ProfileFragment> {
    
    @Override
    public List<PresenterField<? super ProfileFragment>> getPresenterFields() {
        List<PresenterField<? super ProfileFragment>> list = new ArrayList<>(1);
        list.add(new ProfilePresenterBinder());
        // The fields collected for the TipFragment parent are appended after the fragment's own
        // field. Without this step the parent's presenters would never be created or bound for
        // this fragment.
        list.addAll(new TipFragment$$PresentersBinder().getPresenterFields());
        return list;
    }
    
    public class ProfilePresenterBinder extends PresenterField<ProfileFragment> {
        public ProfilePresenterBinder() {
            super("profilePresenter", null, ProfilePresenter.class);
        }

        @Override
        public void bind(ProfileFragment target, MvpPresenter presenter) {
            // The cast relies on providePresenter below always returning a ProfilePresenter.
            target.profilePresenter = (ProfilePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProfileFragment target) {
            return new ProfilePresenter();
        }
    }
}
