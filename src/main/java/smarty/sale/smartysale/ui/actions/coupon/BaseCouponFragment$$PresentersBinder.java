/*
 * Tells Moxy how to fill BaseCouponFragment's presenter field. getPresenterFields returns a list
 * with one field descriptor. That descriptor's providePresenter builds a new CouponPresenter, and
 * its bind casts whatever presenter Moxy hands back and stores it in target.presenter.
 */
package smarty.sale.smartysale.ui.actions.coupon;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class BaseCouponFragment$$PresentersBinder extends moxy.PresenterBinder<BaseCouponFragment> {
	@Override
	public List<PresenterField<? super BaseCouponFragment>> getPresenterFields() {
		
		List<PresenterField<? super BaseCouponFragment>> list = new ArrayList<>(1);
		list.add(new PresenterBinder());
		
		return list;
	}

	public class PresenterBinder extends PresenterField<BaseCouponFragment> {
		public PresenterBinder() {
			super("presenter", null, CouponPresenter.class);
		}

		@Override
		public void bind(BaseCouponFragment target, MvpPresenter presenter) {
			// The cast succeeds because the descriptor declares CouponPresenter.class as the
			// presenter type and providePresenter only ever creates that class.
			target.presenter = (CouponPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(BaseCouponFragment delegated) {
			return new CouponPresenter();
		}
	}

}
