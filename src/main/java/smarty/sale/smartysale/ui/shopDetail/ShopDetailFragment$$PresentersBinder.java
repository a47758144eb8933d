/*
 * Lets Moxy create and attach the fragment's presenter. getPresenterFields returns a single field
 * binder: its providePresenter builds a new ShopDetailPresenter, and its bind stores that
 * presenter in the fragment's shopDetailPresenter field.
 */
package smarty.sale.smartysale.ui.shopDetail;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ShopDetailFragment$$PresentersBinder extends PresenterBinder<ShopDetailFragment> {

    @NonNull
    @Override
    public List<PresenterField<? super ShopDetailFragment>> getPresenterFields() {
        List<PresenterField<? super ShopDetailFragment>> presenters = new ArrayList<>(1);

        presenters.add(new ShopDetailPresenterBinder());
        return presenters;
    }

    /**
     * Binder for presenter "shopDetailPresenter" in class smarty.sale.smartysale.ui.shopDetail.ShopDetailFragment.
     */

    public class ShopDetailPresenterBinder extends PresenterField<ShopDetailFragment> {
        public ShopDetailPresenterBinder() {
            super("shopDetailPresenter", null, ShopDetailPresenter.class);
        }

        @Override
        public void bind(ShopDetailFragment target, MvpPresenter presenter) {
            // Assigned directly, so shopDetailPresenter must stay non-private; the cast relies on
            // providePresenter having produced a ShopDetailPresenter.
            target.shopDetailPresenter = (ShopDetailPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull ShopDetailFragment delegated) {
            // The presenter is built with no arguments; the fragment later passes it a shop or a
            // link id through init.
            return new ShopDetailPresenter();
        }
    }
}
