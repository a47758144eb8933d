/*
 * Tells Moxy how to create NavigationActivity's presenter field and assign it. It then appends the
 * presenter fields that MvpBaseActivity$$PresentersBinder reports.
 */
package smarty.sale.smartysale;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class NavigationActivity$$PresentersBinder extends moxy.PresenterBinder<NavigationActivity> {

    @Override
    public List<PresenterField<? super NavigationActivity>> getPresenterFields() {
        // Capacity 1 covers only this class's field; addAll grows the list for the inherited ones.
        List<PresenterField<? super NavigationActivity>> presenters = new ArrayList<PresenterField<? super NavigationActivity>>(1);
        presenters.add(new PresenterBinder());
        presenters.addAll(new MvpBaseActivity$$PresentersBinder().getPresenterFields());

        return presenters;
    }

    public class PresenterBinder extends PresenterField<NavigationActivity> {

        public PresenterBinder() {
            // Field name "presenter", a null tag, and the presenter class to create.
            super("presenter", null, NavigationPresenter.class);
        }

        @Override
        public void bind(NavigationActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter below only creates NavigationPresenter.
            target.presenter = (NavigationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NavigationActivity delegated) {
            return new NavigationPresenter();
        }
    }
}
