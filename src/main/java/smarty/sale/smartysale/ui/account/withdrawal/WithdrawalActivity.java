/*
 * Floating navigation screen for withdrawals that starts on WithdrawalFragment and relays approved
 * requisites. onRequisiteApproved sends each Requisite into the bus, and getOnRequisiteApproved
 * exposes that bus as an Observable to listeners.
 */
package smarty.sale.smartysale.ui.account.withdrawal;

import androidx.fragment.app.Fragment;

import com.dalsalin.sale.smartysale.model.Requisite;

import io.reactivex.Observable;

import smarty.sale.smartysale.navigation.NavigationFloatingActivity;
import smarty.sale.smartysale.utils.rx.RxBus;

public class WithdrawalActivity extends NavigationFloatingActivity {
	
	RxBus<Requisite> onRequisiteApproved = new RxBus<>();
	
	@Override
	protected Fragment startFragment() {
		return WithdrawalFragment.newInstance();
	}
	
	public Observable<Requisite> getOnRequisiteApproved() {
		return onRequisiteApproved.toObservable();
	}
	
	public void onRequisiteApproved(Requisite requisite) {
		onRequisiteApproved.send(requisite);
	}
}
