/*
 * Drives the dashboard list from DashboardPresenter. onCreateView sets up the toolbar, drawer
 * toggle, adapter and pull to refresh, and adds the adapter's click streams to getDisposables(),
 * each leading to navigation or a presenter call; onViewCreated then starts the presenter with the
 * screen size. The presenter answers through the DashboardView methods, which feed slides and
 * shops into DashboardShopsAdapter and show progress, errors and the next screen. Pull to refresh
 * and the footer's try again both go through resetState with the same screen size.
 */
package smarty.sale.smartysale.ui.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalsalin.sale.smartysale.model.SliderModel;
import com.dalsalin.sale.smartysale.model.shop.ShopBlockModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;
import com.dalsalin.sale.smartysale.model.user.User;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.NavigationActivity;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.push.new_version_available_push.NewVersionAvailablePushDialog;
import smarty.sale.smartysale.navigation.BaseNavigationActivity;
import smarty.sale.smartysale.navigation.DrawerActivity;
import smarty.sale.smartysale.ui.account.referral.ReferralActivity;
import smarty.sale.smartysale.ui.authorization.AuthorizationActivity;
import smarty.sale.smartysale.ui.dashboard.neww.CategoryActivity;
import smarty.sale.smartysale.ui.dashboard.selection.ShopSelectionActivity;
import smarty.sale.smartysale.ui.shopDetail.ShopDetailActivity;
import smarty.sale.smartysale.ui.web.WebShopActivity;
import smarty.sale.smartysale.utils.Utils;

/**
 * The main screen: slider, top stores, shop blocks and banners in one list, with pull to refresh,
 * "try again" on a failed load and the new-version dialog. The host activity must be a
 * NavigationActivity that implements Callbacks.
 */
public class DashboardFragment extends MvpBaseFragment implements DashboardView {

    /**
     * Implemented by the host (DrawerActivity): the drawer shows the loaded user, and search opens
     * from the toolbar.
     */
    public interface Callbacks {
        /**
         * Called from initUser below with the user the presenter loaded.
         */
        void initUser(User user);

        /**
         * Called when the toolbar's search icon is tapped.
         */
        void onSearchClick();
    }

    /**
     * Request code for CategoryActivity; onActivityResult reacts only to this code.
     */
    private static final int CATEGORY_REQUEST = 1;
    /**
     * Adapter position of the first shop, right after the header.
     */
    private static final int FIRST_SHOP_POSITION = 1;

    /**
     * Package-visible so DashboardFragment$$PresentersBinder in this package can assign it.
     */
    @InjectPresenter
    DashboardPresenter presenter;

    /**
     * The four views below are filled by DashboardFragment_ViewBinding and used right after
     * super.onCreateView, so the binding must have run by then.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private DashboardShopsAdapter adapter;

    public static DashboardFragment newInstance() {
        return new DashboardFragment();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_dashboard;
    }

    @Override
    protected int getProgressID() {
        // Returns 0 instead of a view id; this fragment shows and hides progressBar itself.
        return 0;
    }

    @Override
    public String getAnalyticsName() {
        return getString(R.string.analytics_dashboard);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Top padding equal to the status bar height keeps the toolbar's content below the status
        // bar.
        toolbar.setPadding(0, Utils.getStatusBarHeight(getActivity()), 0, 0);
        toolbar.inflateMenu(R.menu.search_toolbar_menu);
        // Only the search icon is handled; other items return false and stay unhandled.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.search_icon) {
                getCallbacks().onSearchClick();
                return true;
            }
            return false;
        });
        // Assumes the host extends DrawerActivity; any other host throws ClassCastException here.
        DrawerActivity drawerActivity = (DrawerActivity) getActivity();
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getActivity(),
                drawerActivity.getDrawerLayout(), toolbar, R.string.menu_open, R.string.menu_close);
        drawerActivity.getDrawerLayout().addDrawerListener(toggle);
        // Sets the toggle icon to the drawer's current open or closed state.
        toggle.syncState();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with an empty list; setupShopAdapter fills it once the presenter has
        // loaded shops.
        adapter = new DashboardShopsAdapter(getActivity(), new ArrayList<>(), presenter);
        recyclerView.setAdapter(adapter);

        getDisposables().addAll(
                adapter.getCategoryClick().subscribe(o ->
                        startActivityForResult(CategoryActivity.Companion.newIntent(requireContext()), CATEGORY_REQUEST)),
                adapter.getEarnWithUsClick().subscribe(o -> {
                    // When canDoUserOperation is false the tap opens authorization instead of
                    // referrals.
                    if (presenter.canDoUserOperation()) {
                        goToReferrals();
                    } else {
                        goToAuthorization();
                    }
                }),
                adapter.getCloseEarnWithUsClick().subscribe(o -> presenter.closeEarnWithUsBanner()),
                adapter.getSliderClickObservable().subscribe(presenter::handleSliderClick),
                adapter.getShopCardClick().subscribe(this::goToShop),
                adapter.getViewAllClick().subscribe(this::goToShopSelection),
                adapter.getTryAgainClickAction().subscribe(o -> resetState()),
                ((NavigationActivity) getActivity()).getBottomNavigationSecondClickAction()
                        .subscribe(o -> recyclerView.smoothScrollToPosition(0))
        );

        swipeRefreshLayout.setColorSchemeResources(R.color.pink);
        // Pull to refresh reloads the whole screen the same way as the try again button.
        swipeRefreshLayout.setOnRefreshListener(this::resetState);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts loading once the view exists, passing the screen width and height from Utils.
        presenter.init(Utils.getScreenWidth(getActivity()), Utils.getScreenHeight(getActivity()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // "All categories" comes back as RESULT_OK: all shops are on this screen, below the header.
        if (requestCode == CATEGORY_REQUEST && resultCode == Activity.RESULT_OK) {
            goToShops();
        }
    }

    private void resetState() {
        // Same size arguments as init; shared by pull to refresh and try again.
        presenter.resetState(Utils.getScreenWidth(getActivity()), Utils.getScreenHeight(getActivity()), true);
    }

    private Callbacks getCallbacks() {
        // The host activity must implement Callbacks, otherwise this cast throws.
        return (Callbacks) getActivity();
    }

    private void goToShopSelection(ShopBlockModel shopBlock) {
        startActivity(ShopSelectionActivity.newIntent(requireContext(), shopBlock));
    }

    @Override
    public void initDashboard(boolean isGuest) {
        DrawerActivity drawerActivity = (DrawerActivity) getActivity();
        if (isGuest) {
            // A guest has no account menu: the drawer stays shut and its icon opens authorization.
            drawerActivity.disableDrawer(GravityCompat.START);
            toolbar.setNavigationOnClickListener(v -> goToAuthorization());
        } else {
            drawerActivity.unlockDrawer(GravityCompat.START);
        }
    }

    @Override
    public void initUser(User user) {
        getCallbacks().initUser(user);
    }

    @Override
    public void showSlider(List<SliderModel> slider) {
        adapter.setSliders(slider);
        // The slider is row 0, so only that row is redrawn.
        adapter.notifyItemChanged(0);
    }

    @Override
    public void setupShopAdapter(List<ShopModel> shopModels, List<ShopBlockModel> shopBlockModels) {
        // The adapter inserts block placeholders into the list it gets, and the trailing null is
        // the footer that shows "try again".
        adapter.setShops(new ArrayList<>(shopModels), shopBlockModels);
        adapter.addShop(null);
        // A full refresh, since the list changes in both size and content.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void handleError() {
        adapter.showError();
        // Adds the footer only when the list does not already end with it, so repeated errors keep
        // a single footer.
        if (!adapter.isLastShopIsFooter()) {
            adapter.addShop(null);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideError() {
        adapter.hideError();
        // Full refresh so the footer row is redrawn without the error.
        adapter.notifyDataSetChanged();
    }

    /**
     * Scrolls without animation so that position 1, the first shop, sits at the top edge with zero
     * offset.
     */
    @Override
    public void goToShops() {
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(FIRST_SHOP_POSITION, 0);
    }

    @Override
    public void goToReferrals() {
        startActivity(new Intent(getActivity(), ReferralActivity.class));
    }

    @Override
    public void goToAuthorization() {
        startActivity(AuthorizationActivity.getIntent(getActivity()));
    }

    @Override
    public void goToShop(ShopModel shopModel) {
        startActivity(ShopDetailActivity.newIntent(getActivity(), shopModel));
    }

    @Override
    public void goToActions() {
        BaseNavigationActivity.startActionsActivity(getActivity());
    }

    @Override
    public void goToWebShop(ShopModel shopModel) {
        // When launchCustomUrl returns false, the shop opens in WebShopActivity instead.
        if (!presenter.launchCustomUrl(getActivity(), shopModel)) {
            startActivity(WebShopActivity.newIntent(getActivity(), shopModel));
        }
    }

    @Override
    public void showNewVersionAvailableDialog() {
        // Shown on the child fragment manager, so the dialog belongs to this fragment.
        NewVersionAvailablePushDialog.newInstance(getString(R.string.screens_a_new_version_available))
                .show(getChildFragmentManager(), NewVersionAvailablePushDialog.TAG);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
        // Also ends the pull-to-refresh spinner, so one call covers both the first load and a
        // refresh.
        swipeRefreshLayout.setRefreshing(false);
    }
}
