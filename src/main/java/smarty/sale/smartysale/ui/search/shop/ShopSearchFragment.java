/*
 * Shows the shop tab of the search screen. It loads all shops once through the presenter, then
 * refilters them when the parent SearchActivity emits new search text while this tab is visible,
 * or when the tab becomes visible with text already typed. onDataInited builds the adapter, which
 * holds the ShopQuery; until then getShopQuery returns null and the presenter ignores filter
 * requests. Presenter results arrive in replaceShops and queryUsed, which swap the list, the
 * found-count label and the results/no-results panels. Row events from the adapter open shop
 * details, log and open the shop, or change favourites through the presenter.
 */
package smarty.sale.smartysale.ui.search.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalsalin.sale.smartysale.model.shop.ShopBlockModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;
import com.dalsalin.sale.smartysale.model.shop.ShopQuery;

import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.search.SearchActivity;
import smarty.sale.smartysale.ui.shopDetail.ShopDetailActivity;
import smarty.sale.smartysale.ui.web.WebShopActivity;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;
import smarty.sale.smartysale.utils.shop.ShopUtils;
import smarty.sale.smartysale.utils.table.TabletUtils;

public class ShopSearchFragment extends MvpBaseFragment implements ShopSearchView {

    /**
     * Assigned by ShopSearchFragment$$PresentersBinder, which creates a ShopSearchPresenter for
     * this field.
     */
    @InjectPresenter
    ShopSearchPresenter presenter;
    /**
     * Null until onDataInited runs; getShopQuery uses that to signal that the data is not loaded
     * yet.
     */
    ShopSearchAdapter adapter;

    @BindView(R.id.count_found)
    TextView countShopsFound;

    @BindView(R.id.you_can_buy_with_this_query)
    TextView queryTextView;

    @BindView(R.id.search_results)
    LinearLayout resultsLayout;
    @BindView(R.id.search_not_results)
    LinearLayout notResultsLayout;

    @BindView(R.id.recycler_view)
    RecyclerView shopRecyclerView;

    @Inject
    FireBaseAnalyticsHelper fireBaseAnalyticsHelper;

    /**
     * The last text the presenter filtered with, already lower-cased; it is read when logging the
     * search term for a shop visit.
     */
    private String searchText = "";

    /**
     * Orders rows by title with String.compareTo, which is case-sensitive, so uppercase initials
     * sort before lowercase ones.
     */
    Comparator<ShopModel> comparator = (shopModel, other) -> shopModel.getTitle().compareTo(other.getTitle());

    public ShopSearchFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        shopRecyclerView.setLayoutManager(layoutManager);
        // The subscription is kept in the fragment's disposables. Text from the search bar is
        // applied only while this tab is visible, so hidden tabs do not refilter.
        getDisposables().add(getParent().getSearchBus()
                .subscribe(text -> {
                    if (getUserVisibleHint()) {
                        presenter.filter(text, getShopQuery());
                    }
                }));
        // Starts the asynchronous load; the result comes back through onDataInited.
        presenter.intiData();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView() is null before onCreateView, so a visibility change that arrives before the
        // view exists does nothing here.
        if (isVisibleToUser && getView() != null) {
            String query = getParent().getSearchEditText().getText().toString();
            // Empty text is skipped, so switching to this tab with a cleared search keeps the list
            // already shown.
            if (!"".equals(query)) {
                presenter.filter(query, getShopQuery());
            }
        }
    }

    @Override
    public void replaceShops(List<ShopModel> models, String searchText) {
        this.searchText = searchText;
        // The adapter exists here, because the presenter filters only when getShopQuery, and so
        // the adapter, is non-null.
        adapter.replaceAll(models);
        int shopsCount = models.size();
        countShopsFound.setText(ShopUtils.getFoundShopsCountString(getActivity(), shopsCount));
        onShopsCount(shopsCount);
        // Scrolls to the top only when there is at least one row.
        if (shopsCount != 0) {
            shopRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onDataInited(ShopQuery shopQuery) {
        List<ShopModel> models = shopQuery.getShops();
        countShopsFound.setText(ShopUtils.getFoundShopsCountString(getActivity(), models.size()));
        onShopsCount(models.size());
        // A new adapter and new subscriptions are made on each call. The adapter starts with all
        // shops of the query until the first filter.
        adapter = new ShopSearchAdapter(getActivity(), comparator, presenter, shopQuery);
        adapter.replaceAll(models);
        TabletUtils.setLayoutManager(requireContext(), shopRecyclerView, adapter, false);
        // All four subscriptions go into the fragment's disposables.
        getDisposables().addAll(adapter.getShopCardClick()
                        .subscribe(shopModel -> {
                            startActivity(ShopDetailActivity.newIntent(getActivity(), shopModel));
                        }),
                adapter.getInShopAction().subscribe(shopModel -> {
                    // Logs the last filtered text before opening the shop.
                    presenter.logEvent("view_search_results",
                            bundle -> bundle.putString("search_term", searchText));
                    presenter.goToShop(shopModel);
                }),
                adapter.getAddToFavoriteAction().subscribe(shopModel -> {
                    presenter.addShopToFavorites(shopModel);
                }),
                adapter.getDeleteFromFavoriteAction().subscribe(shopModel -> {
                    presenter.deleteShopFromFavorites(shopModel);
                }));
        shopRecyclerView.setAdapter(adapter);
    }

    /**
     * Example: a count of 3 shows the results panel and hides the no-results panel, while 0 does
     * the opposite. INVISIBLE keeps each panel's space in the layout, and the checks skip
     * visibility changes that are already in effect.
     */
    public void onShopsCount(int count) {
        if (count > 0) {
            if (notResultsLayout.getVisibility() != View.INVISIBLE) {
                notResultsLayout.setVisibility(View.INVISIBLE);
            }
            if (resultsLayout.getVisibility() != View.VISIBLE) {
                resultsLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (notResultsLayout.getVisibility() != View.VISIBLE) {
                notResultsLayout.setVisibility(View.VISIBLE);
            }
            if (resultsLayout.getVisibility() != View.INVISIBLE) {
                resultsLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void setupShopAdapter(List<ShopModel> shopModels, List<ShopBlockModel> blockModels) {

    }

    @Override
    public void goToWebShop(ShopModel model) {
        // When launchCustomUrl returns true the shop was opened another way, so the web screen is
        // skipped.
        if (presenter.launchCustomUrl(requireActivity(), model)) return;
        startActivity(WebShopActivity.newIntent(getActivity(), model));
    }

    @Override
    public void queryUsed(boolean isUsed, String title) {
        // When a query matched instead of shop names, the query title replaces the found-count
        // label; otherwise the count label is shown again.
        if (isUsed) {
            queryTextView.setText(getString(R.string.you_can_buy_with_this_query, title));
            queryTextView.setVisibility(View.VISIBLE);
            countShopsFound.setVisibility(View.GONE);
        } else {
            queryTextView.setVisibility(View.GONE);
            countShopsFound.setVisibility(View.VISIBLE);
        }
    }

    private ShopQuery getShopQuery() {
        if (adapter == null) {
            return null;
        }
        return adapter.getShopQuery();
    }

    /**
     * The host must be a SearchActivity, or this cast throws ClassCastException.
     */
    private SearchActivity getParent() {
        return (SearchActivity) getActivity();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_search;
    }

    @Override
    protected int getProgressID() {
        return 0;
    }

    @Override
    public void handleError() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    public static ShopSearchFragment newInstance() {
        return new ShopSearchFragment();
    }

    @Override
    public String getAnalyticsName() {
        return getString(R.string.analytics_search_shops);
    }
}
