/*
 * Connects WebShopFragment to Moxy: getPresenterFields returns a single field entry named
 * presenter, whose providePresenter creates a new WebShopPresenter and whose bind writes that
 * presenter into the fragment.
 */
package smarty.sale.smartysale.ui.web;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class WebShopFragment$$PresentersBinder extends moxy.PresenterBinder<WebShopFragment> {

    public class PresenterBinder extends PresenterField<WebShopFragment> {

        public PresenterBinder() {
            super("presenter", null, WebShopPresenter.class);
        }

        @Override
        public void bind(WebShopFragment target, MvpPresenter presenter) {
            // Assigns the field directly, so WebShopFragment.presenter must stay non-private.
            target.presenter = (WebShopPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WebShopFragment delegated) {
            return new WebShopPresenter();
        }
    }

    @Override
    public List<PresenterField<? super WebShopFragment>> getPresenterFields() {
        List<PresenterField<? super WebShopFragment>> rtn = new ArrayList<>(1);

        rtn.add(new PresenterBinder());

        return rtn;
    }
}
