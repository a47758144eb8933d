/*
 * Connects SettingsFragment to its presenter. getPresenterFields reports one presenter field. That
 * field's binder creates a SettingsPresenter when one is needed and writes the presenter it is
 * handed into the fragment's presenter field.
 */
package smarty.sale.smartysale.ui.account.notifications;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class SettingsFragment$$PresentersBinder extends moxy.PresenterBinder<SettingsFragment> {

    @Override
    public List<PresenterField<? super SettingsFragment>> getPresenterFields() {
        // A capacity of 1 matches the single field added below.
        List<PresenterField<? super SettingsFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<SettingsFragment> {
        public PresenterBinder() {
            super("presenter", null, SettingsPresenter.class);
        }

        @Override
        public void bind(SettingsFragment target, MvpPresenter presenter) {
            target.presenter = (SettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SettingsFragment delegated) {
            // The presenter's no-argument constructor fills its own dependencies, so nothing from
            // the fragment is passed in.
            return new SettingsPresenter();
        }
    }
}
