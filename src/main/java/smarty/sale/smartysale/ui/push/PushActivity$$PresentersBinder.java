/*
 * Tells the presenter framework which PushPresenter field PushActivity needs, how to create that
 * presenter and how to assign it back to the activity.
 */
package smarty.sale.smartysale.ui.push;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import smarty.sale.smartysale.MvpBaseActivity$$PresentersBinder;

public class PushActivity$$PresentersBinder extends moxy.PresenterBinder<PushActivity> {
    @Override
    public List<PresenterField<? super PushActivity>> getPresenterFields() {
        ArrayList<PresenterField<? super PushActivity>> list = new ArrayList<>(1);

        PresenterField<PushActivity> presenterField1 = new PresenterBinder();
        list.add(presenterField1);
        // The activity's own field is listed first, followed by the fields that the base
        // activity's binder reports.
        list.addAll(new MvpBaseActivity$$PresentersBinder().getPresenterFields());

        return list;
    }


    public class PresenterBinder extends PresenterField<PushActivity> {
        public PresenterBinder() {
            super("presenter", null, PushPresenter.class);
        }

        @Override
        public void bind(PushActivity target, MvpPresenter presenter) {
            target.presenter = (PushPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PushActivity delegated) {
            // Creates a new PushPresenter on each call; its constructor injects its own
            // dependencies.
            return new PushPresenter();
        }
    }
}
