/*
 * Tells Moxy how to supply the fragment's presenter. Its single PresenterField creates a
 * ShopSearchPresenter when one is needed and writes it into the fragment's package-private
 * presenter field.
 */
package smarty.sale.smartysale.ui.search.shop;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ShopSearchFragment$$PresentersBinder extends moxy.PresenterBinder<ShopSearchFragment> {

    @Override
    public List<PresenterField<? super ShopSearchFragment>> getPresenterFields() {
        List<PresenterField<? super ShopSearchFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());

        return presenters;
    }

    public class PresenterBinder extends PresenterField<ShopSearchFragment> {

        public PresenterBinder() {
            // Registers under the tag "presenter", with no presenter id, for the class
            // ShopSearchPresenter.
            super("presenter",  null, ShopSearchPresenter.class);
        }

        @Override
        public void bind(ShopSearchFragment target, MvpPresenter presenter) {
            target.presenter = (ShopSearchPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ShopSearchFragment delegated) {
            // Creates a fresh presenter with no arguments; its constructor does its own dependency
            // injection.
            return new ShopSearchPresenter();
        }

    }

}
