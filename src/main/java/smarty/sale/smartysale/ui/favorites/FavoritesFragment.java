/*
 * Shows the user's favourite shops in a list and keeps it in step with FavoritesPresenter.
 * onCreateView wires the adapter callbacks, button clicks, drawer toggle, pull-to-refresh and the
 * bottom-navigation re-tap, and onResume asks the presenter to reload. The presenter answers
 * through resetState, removeShop and the progress methods. Every list change ends in invalidate,
 * which switches between the list and the empty-state panel and puts the count in the toolbar
 * title.
 */
package smarty.sale.smartysale.ui.favorites;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import java.util.List;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.NavigationActivity;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.account.orders.OrdersActivity;
import smarty.sale.smartysale.ui.shopDetail.ShopDetailActivity;
import smarty.sale.smartysale.ui.web.WebShopActivity;
import smarty.sale.smartysale.utils.Utils;

public class FavoritesFragment extends MvpBaseFragment implements FavoritesView {

    @InjectPresenter
    FavoritesPresenter presenter;

    @BindView(R.id.favorites_RecyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.favorites_Toolbar)
    Toolbar toolbar;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.noFavorites_LinearLayout)
    LinearLayout noFavoritesLinearLayout;

    @BindView(R.id.toShopsCatalog_Button)
    Button toShopsButton;

    @BindView(R.id.watchMyOrders_TextView)
    TextView watchMyOrders;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created in onCreateView; resetState and removeShop call it, so they rely on the view having
     * been built first.
     */
    FavoritesAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound view fields are read right after this call, so it has to run before anything
        // else here.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Pads the toolbar's top by the status bar height so its content sits below the status
        // bar.
        toolbar.setPadding(0, Utils.getStatusBarHeight(getActivity()), 0, 0);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new FavoritesAdapter(getActivity(), new FavoritesAdapter.CallBacks() {
            @Override
            public void onInShopAction(ShopModel shopModel) {
                // launchCustomUrl reports whether it handled the shop itself; only when it returns
                // false does WebShopActivity open.
                boolean executeCustomAction = presenter.launchCustomUrl(getActivity(), shopModel);
                if (!executeCustomAction) {
                    startActivity(WebShopActivity.newIntent(getActivity(), shopModel));
                }
            }

            @Override
            public void onUnFavorite(ShopModel shopModel) {
                presenter.unFavorite(shopModel);
            }

            @Override
            public void onCardClicked(ShopModel shopModel) {
                startActivity(ShopDetailActivity.newIntent(getActivity(), shopModel));
            }
        });
        recyclerView.setAdapter(adapter);

        RxView.clicks(toShopsButton)
                .subscribe(x -> {
                            NavigationActivity.startShopsActivity(getActivity());
                        }
                );

        RxView.clicks(watchMyOrders)
                .subscribe(x -> {
                            startActivity(new Intent(getActivity(), OrdersActivity.class));
                        }
                );

        // Casts the host to FavoritesActivity, so any other host activity throws
        // ClassCastException here.
        DrawerLayout drawerLayout = ((FavoritesActivity) getActivity()).getDrawerLayout();
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getActivity(), drawerLayout, toolbar, R.string.menu_open, R.string.menu_close);
        drawerLayout.addDrawerListener(toggle);
        // syncState sets the toolbar's drawer icon to match whether the drawer is open or closed
        // right now.
        toggle.syncState();

        swipeRefreshLayout.setColorSchemeResources(R.color.pink);
        // Pull-to-refresh reloads with true, while onResume passes false; the spinner stops in
        // hideProgress.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.resetState(true));

        // Kept in the fragment's disposables; a second tap on the already selected bottom tab
        // scrolls the list back to the top.
        getDisposables().add(((FavoritesActivity) getActivity())
                .getBottomNavigationSecondClickAction()
                .subscribe(x -> recyclerView.smoothScrollToPosition(0)));

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list every time the fragment resumes, not only when it is first created.
        presenter.resetState(false);
    }

    public static FavoritesFragment newInstance() {
        return new FavoritesFragment();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_favorites;
    }

    @Override
    protected int getProgressID() {
        return 0;
    }

    @Override
    public String getAnalyticsName() {
        return getString(R.string.analytics_favorites);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.INVISIBLE);
        // Also ends the pull-to-refresh spinner, so one call covers both a normal load and a swipe
        // refresh.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void resetState(List<ShopModel> shopModels) {
        adapter.reset(shopModels);
        // Uses the size of the list passed in; a null list fails here, and an empty one shows the
        // empty panel.
        invalidate(shopModels.size());
    }

    @Override
    public void removeShop(ShopModel shopModel) {
        adapter.remove(shopModel);
        // Counts from the adapter after removal, so removing the last favourite gives 0 and brings
        // up the empty panel.
        invalidate(adapter.getItemCount());
    }

    private void invalidate(int count) {
        // Example: a count of 3 shows the list and hides the empty panel; a count of 0 does the
        // reverse.
        boolean hasItems = count != 0;

        noFavoritesLinearLayout.setVisibility(hasItems ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(hasItems ? View.VISIBLE : View.GONE);

        // The title is formatted with the count, so it changes on every reset or removal.
        toolbar.setTitle(Utils.getTitle(getActivity(), R.string.favorites_with_count, count));
    }

}
