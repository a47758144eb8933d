/*
 * Tells the presenter framework how to fill FavoritesFragment.presenter: a single field entry
 * names the field, creates a FavoritesPresenter on request and writes the instance back into the
 * fragment.
 */
package smarty.sale.smartysale.ui.favorites;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class FavoritesFragment$$PresentersBinder extends moxy.PresenterBinder<FavoritesFragment> {
    public FavoritesFragment$$PresentersBinder() {
    }

    public List<PresenterField<? super FavoritesFragment>> getPresenterFields() {
        ArrayList presenters = new ArrayList(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }


    public class PresenterBinder extends PresenterField<FavoritesFragment> {
        public PresenterBinder() {
            super("presenter", (String) null, FavoritesPresenter.class);
        }

        public void bind(FavoritesFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below only ever returns a
            // FavoritesPresenter.
            target.presenter = (FavoritesPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(FavoritesFragment delegated) {
            // Builds a new presenter with no arguments, leaving its dependencies to be set
            // elsewhere.
            return new FavoritesPresenter();
        }
    }
}
