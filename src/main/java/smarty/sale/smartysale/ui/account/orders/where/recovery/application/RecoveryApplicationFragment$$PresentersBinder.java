/*
 * Tells Moxy how to fill RecoveryApplicationFragment's presenter field: a single entry under the
 * tag "presenter" writes the supplied presenter into the fragment, and providePresenter creates a
 * new RecoveryApplicationPresenter when one is required.
 */
package smarty.sale.smartysale.ui.account.orders.where.recovery.application;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class RecoveryApplicationFragment$$PresentersBinder extends moxy.PresenterBinder<RecoveryApplicationFragment> {

	@Override
	public List<PresenterField<? super RecoveryApplicationFragment>> getPresenterFields() {
		List<PresenterField<? super RecoveryApplicationFragment>> presenters = new ArrayList<>(1);
		presenters.add(new PresenterBinder());
		return presenters;
	}

	public class PresenterBinder extends PresenterField<RecoveryApplicationFragment> {
		public PresenterBinder() {
			super("presenter", null, RecoveryApplicationPresenter.class);
		}

		@Override
		public void bind(RecoveryApplicationFragment target, MvpPresenter presenter) {
			// Writes the fragment's package-private field directly, which is why this class sits
			// in the same package.
			target.presenter = (RecoveryApplicationPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(RecoveryApplicationFragment target) {
			return new RecoveryApplicationPresenter();
		}
	}

}
