package smarty.sale.smartysale.ui.navigationDrawer;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.model.user.AuthType;
import com.dalsalin.sale.smartysale.model.user.User;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.interactors.ProfileInteractor;
import smarty.sale.smartysale.interactors.support.TicketInteractor;
import smarty.sale.smartysale.utils.rx.RxTransformers;

/**
 * Supplies the drawer with the stored or fetched user and the unread support count. For guests it
 * disables the drawer instead.
 */
public class NavigationDrawerPresenter extends BasePresenter<NavigationDrawerView> {

	@Inject AppServerSpecs api;
	@Inject ProfileInteractor profileInteractor;
	@Inject PrefStorage prefStorage;
	@Inject TicketInteractor ticketInteractor;

	public NavigationDrawerPresenter() {
		// Dependencies are injected here, so the app component must exist before any presenter is
		// created.
		BaseApplication.getAppComponent().inject(this);
	}

	protected void init() {
		User user = prefStorage.getUser();
		if (prefStorage.loadAuthType() == AuthType.GUEST) {
			getViewState().disable();
		} else {
			getViewState().initUser(user);
		}
	}

	public void updateUser(boolean forceUpdate) {
		// Guests never trigger a profile request.
		if (prefStorage.loadAuthType() != AuthType.GUEST) {
			getDisposables().add(profileInteractor.getUser(forceUpdate)
					.compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
					.subscribe(getViewState()::initUser));
		}
	}

	public void refreshUser() {
		// The cached user is drawn at once. The unread count arrives later from its own request.
		getViewState().refreshUser(prefStorage.getUser());
		getDisposables().add(ticketInteractor.getNewMessagesCount()
				.subscribe(getViewState()::resetSupportMessages));
	}
}
