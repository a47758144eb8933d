/*
 * Shows coupon search results inside SearchActivity, reusing BaseCouponFragment's list and
 * presenter. The presenter subscribes to the activity's search text stream, but only texts that
 * arrive while this tab is visible get through. When the tab becomes visible, it catches up with
 * whatever is typed in the field. After each add or replace, the result and no-result layouts
 * switch on the adapter's item count.
 */
package smarty.sale.smartysale.ui.search.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.dalsalin.sale.smartysale.model.shop.CouponModel;

import java.util.List;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.actions.coupon.BaseCouponFragment;
import smarty.sale.smartysale.ui.search.SearchActivity;

public class CouponSearchFragment extends BaseCouponFragment {
    @BindView(R.id.count_found)
    TextView countCouponsFound;
    @BindView(R.id.search_results)
    LinearLayout resultsLayout;
    @BindView(R.id.search_not_results)
    LinearLayout notResultsLayout;

    /**
     * Last search text; used to page further results and to skip a repeat search when the tab is
     * shown again.
     */
    String searchText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        countCouponsFound.setVisibility(View.GONE);
        // The filter drops texts sent while this tab is hidden, so only the visible tab runs a
        // query.
        presenter.subscribeSearch(getParent().getSearchBus().filter(s -> getUserVisibleHint()));
        return view;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_search;
    }

    @Override
    protected void onScrolledCoupons() {
        // Loads more for the current search; passes false here, whereas setUserVisibleHint passes
        // true when it starts a fresh search.
        presenter.searchCoupons(searchText, false);
    }

    @Override
    public void addCoupons(List<CouponModel> coupons) {
        super.addCoupons(coupons);
        onCouponsCountChange(adapter.getItemCount());
    }

    @Override
    public void replaceCoupons(List<CouponModel> coupons) {
        super.replaceCoupons(coupons);
        onCouponsCountChange(adapter.getItemCount());
    }

    public void onNewSearch(String searchText) {
        super.onNewSearch(searchText);
        this.searchText = searchText;
        // Shows results before any arrive; the count check after an add or replace then switches
        // to the no-results layout if the list is empty.
        setResultsVisible(true);
    }

    @Override
    public void showProgress() {
        // A null item stands for the loading row; hideProgress removes it only when the adapter
        // reports that the last item is that row.
        adapter.addCoupon(null);
    }

    @Override
    public void hideProgress() {
        if (adapter.isLastItemIsLoading())
            adapter.removeLastItem();
    }

    public void onCouponsCountChange(int count) {
        setResultsVisible(count > 0);
    }

    private void setResultsVisible(boolean isVisible) {
        if (isVisible) {
            notResultsLayout.setVisibility(View.INVISIBLE);
            resultsLayout.setVisibility(View.VISIBLE);
        } else {
            notResultsLayout.setVisibility(View.VISIBLE);
            resultsLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            String s = getParent().getSearchEditText().getText().toString();
            // Example: a field of "pizza" with searchText "pizza" skips the search; a field of
            // "pizza" with searchText null runs it. An empty field also skips.
            if(!"".equals(s) && !s.equals(searchText)) {
                onNewSearch(s);
                presenter.searchCoupons(s, true);
            }
        }
    }

    @Override
    public void handleError() {
    }

    private SearchActivity getParent() {
        // The cast throws ClassCastException if any other activity hosts this fragment.
        return (SearchActivity) getActivity();
    }

    public static CouponSearchFragment newInstance() {
        return new CouponSearchFragment();
    }

    @Override
    protected String getSearchTermToLog() {
        return searchText;
    }

    @Override
    public String getAnalyticsName() {
        return getString(R.string.analytics_search_coupons);
    }
}
