/*
 * Shows the user's own reviews in a swipe-to-refresh list and hooks its toolbar to the host
 * activity's navigation drawer. On view creation it builds an empty adapter and subscribes to the
 * adapter's size changes to keep a count in the toolbar title. It then asks the Moxy-injected
 * presenter to init, which loads reviews without forcing a refresh. The presenter answers through
 * initReviewsList or handleError, and both stop the pull-to-refresh spinner. Two buttons open the
 * orders screen and the shops screen.
 */
package smarty.sale.smartysale.ui.account.myReviews;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalin.sale.smartysale.model.ReviewAndShop;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.NavigationActivity;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.account.orders.OrdersActivity;
import smarty.sale.smartysale.utils.Utils;

public class MyReviewsFragment extends MvpBaseFragment implements MyReviewsView {

	@InjectPresenter MyReviewsPresenter myReviewsPresenter;

	@BindView(R.id.toolbar) Toolbar toolbar;
	@BindView(R.id.progressBar) ProgressBar progressBar;
	@BindView(R.id.reviewsContainer) RecyclerView reviewsContainer;
	@BindView(R.id.noReviewsContainer) LinearLayout noReviewsContainer;
	@BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;

	private MyReviewsAdapter myReviewsAdapter;
	private Disposable getOnSizeChangeSub;

	public static MyReviewsFragment newInstance() {
		return new MyReviewsFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = super.onCreateView(inflater, container, savedInstanceState);
		// Top padding equal to the status bar height keeps the toolbar content below the status
		// bar.
		toolbar.setPadding(0, Utils.getStatusBarHeight(getActivity()), 0, 0);
		// The cast means this fragment can only be hosted by MyReviewsActivity; any other host
		// throws ClassCastException here.
		DrawerLayout drawerLayout = ((MyReviewsActivity) getActivity()).getDrawerLayout();
		ActionBarDrawerToggle toggle =
				new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar, R.string.menu_open, R.string.menu_close);
		drawerLayout.addDrawerListener(toggle);
		// syncState makes the toggle's icon match the drawer's current open or closed state.
		toggle.syncState();

		RecyclerView.LayoutManager reviewsLayoutManager = new LinearLayoutManager(getActivity());
		reviewsContainer.setLayoutManager(reviewsLayoutManager);
		// Starts empty; rows arrive later through initReviewsList.
		myReviewsAdapter = new MyReviewsAdapter(getActivity(), new ArrayList<>());
		// Each value the adapter emits is passed with R.string.myReviewsCount to Utils.getTitle,
		// so the toolbar title follows the list size.
		getOnSizeChangeSub = myReviewsAdapter.getOnSizeChange()
				.subscribe(item -> toolbar.setTitle(Utils.getTitle(getActivity(), R.string.myReviewsCount, item)));
		reviewsContainer.setAdapter(myReviewsAdapter);

		// Pull-to-refresh passes true to force a reload, unlike the first load from init, which
		// passes false.
		swipeRefreshLayout.setOnRefreshListener(() -> myReviewsPresenter.loadMyReviews(true));

		myReviewsPresenter.init();
		return v;
	}

	@Override
	public void onDestroyView() {
		// Disposing stops the size subscription from touching the toolbar after the view is gone;
		// the null check covers a view whose setup never reached the subscription.
		if (getOnSizeChangeSub != null) getOnSizeChangeSub.dispose();
		super.onDestroyView();
	}

	@Override
	public void showProgress() {
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideProgress() {
		progressBar.setVisibility(View.INVISIBLE);
	}

	@OnClick(R.id.myOrders)
	public void onGoToOrdersClick() {
		startActivity(new Intent(getContext(), OrdersActivity.class));
	}

	@OnClick(R.id.goToShops)
	public void onGoToShopsClick() {
		NavigationActivity.startShopsActivity(getActivity());
	}

	@Override
	public void initReviewsList(List<ReviewAndShop> reviewAndShop) {
		// The spinner stops whether or not the result has rows.
		swipeRefreshLayout.setRefreshing(false);
		// An empty result shows the no-reviews panel and does not clear the adapter, so it keeps
		// its previous items while hidden.
		if (!reviewAndShop.isEmpty()) {
			reviewsContainer.setVisibility(View.VISIBLE);
			noReviewsContainer.setVisibility(View.GONE);
			myReviewsAdapter.setShopAndReview(reviewAndShop);
			myReviewsAdapter.notifyDataSetChanged();
		} else {
			noReviewsContainer.setVisibility(View.VISIBLE);
			reviewsContainer.setVisibility(View.GONE);
		}
	}

	@Override
	public void handleError() {
		swipeRefreshLayout.setRefreshing(false);
	}

	@Override
	protected int getLayoutID() {
		return R.layout.fragment_my_reviews;
	}

	@Override
	protected int getProgressID() {
		return 0;
	}

	@Override
	public String getAnalyticsName() {
		return getString(R.string.analytics_my_reviews);
	}
}
