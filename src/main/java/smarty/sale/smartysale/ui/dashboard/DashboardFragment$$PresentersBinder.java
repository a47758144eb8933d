/*
 * Tells Moxy how to fill DashboardFragment.presenter: getPresenterFields lists that single field,
 * whose binder builds a new DashboardPresenter when Moxy asks for one and writes the presenter
 * Moxy hands back into the fragment.
 */
package smarty.sale.smartysale.ui.dashboard;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class DashboardFragment$$PresentersBinder extends PresenterBinder<DashboardFragment> {
    public DashboardFragment$$PresentersBinder() {
    }

    public List<PresenterField<? super DashboardFragment>> getPresenterFields() {
        List<PresenterField<? super DashboardFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<DashboardFragment> {
        public PresenterBinder() {
            super("presenter", null, DashboardPresenter.class);
        }

        public void bind(DashboardFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below only ever builds a DashboardPresenter.
            target.presenter = (DashboardPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(DashboardFragment delegated) {
            return new DashboardPresenter();
        }
    }
}
