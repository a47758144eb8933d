/*
 * Tells Moxy how to fill ShopCouponsFragment's @InjectPresenter field. getPresenterFields lists a
 * single PresenterField. Its providePresenter creates a fresh ShopCouponsPresenter, and its bind
 * stores the presenter Moxy hands back into target.shopCouponsPresenter.
 */
package smarty.sale.smartysale.ui.shopCoupons;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ShopCouponsFragment$$PresentersBinder extends PresenterBinder<ShopCouponsFragment> {
    @Override
    public List<PresenterField<? super ShopCouponsFragment>> getPresenterFields() {
        List<PresenterField<? super ShopCouponsFragment>> presenters = new ArrayList<>(1);
        presenters.add(new ShopCouponsPresenterBinder());
        return presenters;
    }

    public class ShopCouponsPresenterBinder extends PresenterField<ShopCouponsFragment> {
        public ShopCouponsPresenterBinder() {
            super("shopCouponsPresenter", null, ShopCouponsPresenter.class);
        }

        @Override
        public void bind(ShopCouponsFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter is what creates presenters for this field.
            target.shopCouponsPresenter = (ShopCouponsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ShopCouponsFragment delegated) {
            return new ShopCouponsPresenter();
        }
    }
}
