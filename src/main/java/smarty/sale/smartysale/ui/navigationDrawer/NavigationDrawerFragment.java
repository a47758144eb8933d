/*
 * Shows the signed-in user's avatar, name, cash-back balances and unread support count inside the
 * navigation drawer, and turns menu taps into screen launches. A menu tap does not start an
 * activity directly. It stores an Intent in intentToStart and closes the drawer, and the
 * subscription to the host's drawer-closed stream starts that Intent afterwards. User data reaches
 * the fragment both from the presenter and from streams on the host activity, which onCreateView
 * subscribes to. The last user is kept for the withdrawal button. The host must be a
 * DrawerActivity, because getParent casts to it.
 */
package smarty.sale.smartysale.ui.navigationDrawer;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalin.sale.smartysale.model.user.CashBackModel;
import com.dalsalin.sale.smartysale.model.user.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.MessageDialogFragment;
import smarty.sale.smartysale.navigation.DrawerActivity;
import smarty.sale.smartysale.ui.account.help.HelpActivity;
import smarty.sale.smartysale.ui.account.help.whatIsSmartySale.WhatIsSmartySaleActivity;
import smarty.sale.smartysale.ui.account.myReviews.MyReviewsActivity;
import smarty.sale.smartysale.ui.account.notifications.SettingsActivity;
import smarty.sale.smartysale.ui.account.orders.OrdersActivity;
import smarty.sale.smartysale.ui.account.profile.ProfileActivity;
import smarty.sale.smartysale.ui.account.promoCodes.PromoCodesActivity;
import smarty.sale.smartysale.ui.account.referral.ReferralActivity;
import smarty.sale.smartysale.ui.account.support.SupportActivity;
import smarty.sale.smartysale.ui.account.withdrawal.WithdrawalActivity;
import smarty.sale.smartysale.ui.account.withdrawal.payoutHistory.PayoutsHistoryActivity;
import smarty.sale.smartysale.utils.Utils;

public class NavigationDrawerFragment extends MvpBaseFragment implements NavigationDrawerView {

	@BindView(R.id.swipeContainer) SwipeRefreshLayout swipeContainer;
	@BindView(R.id.avatar) ImageView avatar;
	@BindView(R.id.name) TextView name;
	@BindView(R.id.goToProfile) TextView goToProfile;
	@BindView(R.id.goToSupport) TextView goToSupport;
	@BindView(R.id.unreadCount) TextView unreadCount;
	@BindView(R.id.goToProfileContainer) FrameLayout goToProfileContainer;
	@BindView(R.id.cashBackGrid) GridLayout cashBackGrid;

	/**
	 * Assigned by NavigationDrawerFragment$$PresentersBinder, so it is ready before onCreateView
	 * calls init on it.
	 */
	@InjectPresenter NavigationDrawerPresenter navigationDrawerPresenter;

	/**
	 * Last value passed to refreshUser, possibly null; toWithdrawalFacilities decides from it.
	 */
	private User user;
	/**
	 * Pending navigation target, set by goTo or goToPayoutHistory and consumed once when the
	 * drawer reports it has closed.
	 */
	private Intent intentToStart;

	@Override
	protected int getLayoutID() {
		return R.layout.fragment_navigation_drawer;
	}

	@Override
	protected int getProgressID() {
		return 0;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view fields must be bound by this super call, since swipeContainer is used on the
		// very next line.
		View v = super.onCreateView(inflater, container, savedInstanceState);

		// A pull-to-refresh passes true to updateUser, while opening the drawer (below) passes
		// false.
		swipeContainer.setOnRefreshListener(() -> navigationDrawerPresenter.updateUser(true));
		swipeContainer.setColorSchemeResources(R.color.pink);

		// Four host streams are subscribed and all go into the fragment's disposables collection.
		getDisposables().addAll(
				getParent().getOnDrawerOpenedAction()
						.subscribe(ignored -> navigationDrawerPresenter.updateUser(false)),
				getParent().getOnDrawerClosedAction()
						.subscribe(ignored -> {
							// The null check skips drawer closes that no menu tap caused, and
							// clearing afterwards keeps a later close from relaunching the same
							// screen.
							if (intentToStart != null) {
								startActivity(intentToStart);
								intentToStart = null;
							}
						}),
				getParent().getOnInitUser()
						.subscribe(this::initUser),
				getParent().getOnRefreshNewTicketsMessages()
						.subscribe(this::resetSupportMessages)
		);

		// Runs after the listeners above are attached and the views are bound.
		navigationDrawerPresenter.init();

		return v;
	}

	private DrawerActivity getParent() {
		return (DrawerActivity) getActivity();
	}

	@OnClick(R.id.goToProfileContainer) void goToProfileClick() {
		goTo(ProfileActivity.class);
	}

	@OnClick(R.id.settings_TextView) void goToSettings() {
		goTo(SettingsActivity.class);
	}

	@OnClick(R.id.orders_TextView) void goToOrders() {
		goTo(OrdersActivity.class);
	}

	@OnClick(R.id.goToMyReviews) void goToMyReviewsClick() {
		goTo(MyReviewsActivity.class);
	}

	@OnClick(R.id.goToHelp) void goToHelpClick() {
		goTo(HelpActivity.class);
	}

	@OnClick(R.id.goToSupport) void goToSupportClick() {
		goTo(SupportActivity.class);
	}

	@OnClick(R.id.deriveFunds) void toWithdrawalFacilities() {
		// Checks run in order: available cash-back opens withdrawal, else a positive payouts total
		// opens payout history, else a message dialog. The second check dereferences the stored
		// user, so refreshUser must have received a user before this tap.
		if (Utils.haveCashBack(user)) {
			goTo(WithdrawalActivity.class);
		} else if (user.getPayoutsTotal() > 0) {
			goToPayoutHistory();
		} else {
			// Shown at once without closing the drawer or setting intentToStart.
			MessageDialogFragment.newInstance(getString(R.string.youHaveNoResourcesForPayout)).show(requireActivity());
		}
	}

	@OnClick(R.id.goToPromoCodes) void goToPromoCodesClick() {
		goTo(PromoCodesActivity.class);
	}

	@OnClick(R.id.goToReferral) void goToReferralClick() {
		goTo(ReferralActivity.class);
	}

	@OnClick(R.id.goToWhatIsSmarty) void goToWhatsSmartyClick() {
		goTo(WhatIsSmartySaleActivity.class);
	}

	// The activity is started once the drawer has finished closing.
	private void goTo(Class<?> cls) {
		intentToStart = new Intent(getActivity(), cls);
		// REORDER_TO_FRONT brings an existing instance of that activity forward instead of
		// stacking a second one.
		intentToStart.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		getParent().closeNavigationDrawer();
	}

	private void goToPayoutHistory() {
		// Unlike goTo, the Intent comes from PayoutsHistoryActivity.newIntent and gets no
		// REORDER_TO_FRONT flag.
		intentToStart = PayoutsHistoryActivity.newIntent(getActivity(), true);
		getParent().closeNavigationDrawer();
	}

	@Override
	public void initUser(User user) {
		// Only a non-null user unlocks the start drawer. A null user still reaches refreshUser,
		// which then just stores null.
		if (user != null) {
			getParent().unlockDrawer(Gravity.START);
		}
		refreshUser(user);
	}

	@Override
	public void refreshUser(User user) {
		this.user = user;
		if (user != null) {
			// Stops any running pull-to-refresh spinner once fresh data is applied.
			hidePullToRefresh();
			Utils.loadRemoteAvatarWithRandParameter(getContext(),
					avatar, user.getAvatar(), user.getAvatarRandomParameter());

			String firstName = user.getName();
			String lastName  = user.getLastName();

			// When both names are empty, a warning drawable goes in the right slot of the profile
			// entry; otherwise that slot is cleared.
			if (Utils.isEmpty(firstName) && Utils.isEmpty(lastName)) {
				goToProfile.setCompoundDrawablesWithIntrinsicBounds(R.drawable.drawer_menu_profile,0,R.drawable.warning,0);
			} else {
				goToProfile.setCompoundDrawablesWithIntrinsicBounds(R.drawable.drawer_menu_profile,0,0,0);
			}

			// Null parts become empty strings, so a user with only a first name shows that name
			// followed by a space.
			name.setText((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName));

			initCashBackGrid(user);
		}
	}

	@Override
	public void resetSupportMessages(Integer newMessageCount) {
		// Unboxes the Integer, so the stream must not deliver null. For example, 3 shows "3", 12
		// shows "9+", and 0 hides the badge.
		if (newMessageCount > 0) {
			unreadCount.setVisibility(View.VISIBLE);

			String badgeText = String.valueOf(newMessageCount);

			if (newMessageCount > 9)
				badgeText = "9+";

			unreadCount.setText(badgeText);
		} else {
			unreadCount.setVisibility(View.GONE);
		}
	}

	/**
	 * Builds one entry per currency, sorts them by amount, and maps entry i onto grid child i, so
	 * the grid must hold at least four child cells.
	 */
	private void initCashBackGrid(User user) {
		List<CashBackModel> cashBackModels = new ArrayList<>();
		cashBackModels.add(new CashBackModel(Utils.getFloat(user.getUah()), "UAH", R.drawable.grivna));
		cashBackModels.add(new CashBackModel(Utils.getFloat(user.getRub()), "RUB", R.drawable.rubil));
		cashBackModels.add(new CashBackModel(Utils.getFloat(user.getEur()), "EUR", R.drawable.euro));
		cashBackModels.add(new CashBackModel(Utils.getFloat(user.getUsd()), "USD", R.drawable.dollar));

		// Sorts descending; equal amounts keep insertion order because Collections.sort is stable.
		// For example, UAH 0, RUB 5, EUR 12.5, USD 0 sorts to EUR, RUB, UAH, USD.
		Collections.sort(cashBackModels, (c1, c2) -> {
			if (c1.getCashBack() > c2.getCashBack()) {
				return -1;
			} else if (Float.compare(c1.getCashBack(), c2.getCashBack()) == 0) {
				return 0;
			} else {
				return 1;
			}
		});

		// Counts currencies with a positive amount; zero hides the whole grid.
		int nonZeroCounter = 0;

		for (CashBackModel c: cashBackModels) {
			if (c.getCashBack() > 0) {
				nonZeroCounter++;
			}
		}

		if (nonZeroCounter > 0) {
			cashBackGrid.setVisibility(View.VISIBLE);
			for (int i = 0; i < cashBackModels.size(); i++) {
				CashBackModel model = cashBackModels.get(i);
				View cell   = cashBackGrid.getChildAt(i);

				// A zero amount hides its cell. After the descending sort, hidden cells follow the
				// visible ones when amounts are non-negative.
				if (model.getCashBack() == 0) {
					cell.setVisibility(View.GONE);
				} else {
					cell.setVisibility(View.VISIBLE);

					ImageView symbol = cell.findViewById(R.id.currencySymbol);
					symbol.setImageResource(model.getSymbolDrawableId());

					TextView currency = cell.findViewById(R.id.currencyName);
					currency.setText(model.getCurrency());

					TextView value = cell.findViewById(R.id.cashBackValue);
					// Locale.US keeps a dot as the decimal separator on any device locale; 12.5
					// shows as "12.50".
					value.setText(String.format(Locale.US,"%.2f", model.getCashBack()));
				}

				// With fewer than three positive amounts, every cell loses its background. With
				// three or more, only indices 0 to 2 get corner backgrounds, and index 3 keeps
				// whatever background it already had.
				if (nonZeroCounter < 3) {
					cell.setBackground(null);
				} else {
					switch (i) {
						case 0:
							cell.setBackgroundResource(R.drawable.cashback_grid_top_left);
							break;
						case 1:
							cell.setBackgroundResource(R.drawable.cashback_grid_top_right);
							break;
						case 2:
							cell.setBackgroundResource(R.drawable.cashback_grid_bottom_left);
							break;
					}
				}
			}
		} else {
			cashBackGrid.setVisibility(View.GONE);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Asks the presenter for fresh user data every time the fragment resumes.
		navigationDrawerPresenter.refreshUser();
	}

	@Override
	public void showProgress() {}

	@Override
	public void hideProgress() {
		hidePullToRefresh();
	}

	@Override
	public void hidePullToRefresh() {
		this.swipeContainer.setRefreshing(false);
	}

	@Override
	public void disable() {
		// Passes Gravity.START to the host, the same side initUser unlocks for a non-null user.
		getParent().disableDrawer(Gravity.START);
	}

	@Override
	public String getAnalyticsName() {
		return null;
	}
}
