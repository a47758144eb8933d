/*
 * Shows a paged coupon list and turns user actions into presenter calls. onCreateView builds the
 * adapter: coupon-card and "use" clicks go to onCouponAction, and shop clicks open
 * ShopDetailActivity. It also adds a scroll listener that calls the subclass's onScrolledCoupons
 * when the list end is on screen. The presenter answers through the CouponView methods. addCoupons
 * and replaceCoupons first drop the trailing null loading row the adapter may hold, then change
 * the list.
 */
package smarty.sale.smartysale.ui.actions.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalsalin.sale.smartysale.model.shop.CouponModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.authorization.AuthorizationActivity;
import smarty.sale.smartysale.ui.shopDetail.ShopDetailActivity;
import smarty.sale.smartysale.ui.web.WebShopActivity;
import smarty.sale.smartysale.utils.table.TabletUtils;

/**
 * Lists coupons in a RecyclerView. Subclasses load the next page in onScrolledCoupons and can
 * return a search term from getSearchTermToLog to have coupon clicks logged.
 */
public abstract class BaseCouponFragment extends MvpBaseFragment implements CouponView {

    /**
     * Filled by BaseCouponFragment_ViewBinding from R.id.recycler_view. onCreateView uses it right
     * after super.onCreateView, so it must already be bound by then.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView couponsRecyclerView;

    /**
     * Created in onCreateView, so it is null before that. Every CouponView method here assumes the
     * view was created.
     */
    public CouponAdapter adapter;

    /**
     * Injected through BaseCouponFragment$$PresentersBinder, which always supplies a new
     * CouponPresenter.
     */
    @InjectPresenter
    public CouponPresenter presenter;

    @Override
    protected int getProgressID() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        adapter = new CouponAdapter(
                getActivity(),
                new ArrayList<>(),
                new CouponAdapter.Callbacks() {
                    @Override
                    public void onCouponClick(ShopModel shop, CouponModel couponModel) {
                        onCouponAction(shop, couponModel);
                    }

                    @Override
                    public void onUseCouponClick(ShopModel shop, CouponModel couponModel) {
                        onCouponAction(shop, couponModel);
                    }

                    @Override
                    public void onAboutShopClick(ShopModel shop) {
                        startActivity(ShopDetailActivity.newIntent(getActivity(), shop));
                    }
                });

        // The scroll listener below casts the layout manager to LinearLayoutManager, so whatever
        // this sets must be one or a subclass; otherwise scrolling throws ClassCastException.
        TabletUtils.setLayoutManager(requireActivity(), couponsRecyclerView, adapter, false);
        couponsRecyclerView.setAdapter(adapter);
        couponsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll events keep arriving while a page is in flight. Without this check, each
                // one at the list end would request the same page again.
                if (presenter.isLoading()) return;

                final LinearLayoutManager layoutManager = (LinearLayoutManager) couponsRecyclerView.getLayoutManager();

                // Example: 20 items with 5 on screen starting at position 15 gives 5 + 15 = 20 >=
                // 20, so the next page is requested.
                final int visibleItemCount = layoutManager.getChildCount();
                final int totalItemCount = layoutManager.getItemCount();
                final int pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                // Load the next page once the end of the list is visible
                if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                    onScrolledCoupons();
                }
            }
        });


        return view;
    }

    /**
     * Card clicks and "use" clicks both come here. The coupon is opened first. A search event is
     * logged only when the subclass returns a non-empty term.
     */
    private void onCouponAction(ShopModel shop, CouponModel coupon) {
        presenter.intentToOpenWebCoupon(shop, coupon);

        String searchRequest = getSearchTermToLog();
        if (!TextUtils.isEmpty(searchRequest)) {
            presenter.logEvent("view_search_results", bundle -> {
                bundle.putString("search_term", searchRequest);
            });
        }
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    protected abstract void onScrolledCoupons();

    /**
     * The default null counts as empty for TextUtils.isEmpty, so no search event is logged unless
     * a subclass overrides this.
     */
    protected String getSearchTermToLog() {
        return null;
    }

    @Override
    public void goToAuthorization() {
        startActivity(AuthorizationActivity.getIntent(getActivity()));
    }

    @Override
    public void toShopWebView(ShopModel shopModel, CouponModel couponModel) {
        // When the presenter reports it launched a custom URL itself, the web screen is skipped.
        // Otherwise the intent carries the coupon only when one is given.
        if (presenter.launchCustomUrl(requireActivity(), shopModel, couponModel)) return;

        Intent intent = couponModel == null
                ? WebShopActivity.newIntent(getActivity(), shopModel)
                : WebShopActivity.newIntentWithCoupon(getActivity(), shopModel, couponModel);
        startActivity(intent);
    }

    @Override
    public void addCoupons(List<CouponModel> coupons) {
        // The null loading row is removed before appending, so it does not end up between old and
        // new coupons.
        if (adapter.isLastItemIsLoading()) adapter.removeLastItem();
        adapter.addCoupons(coupons);
    }

    @Override
    public void replaceCoupons(List<CouponModel> couponModels) {
        if (adapter.isLastItemIsLoading()) adapter.removeLastItem();
        // Strips the loading row the same way, then swaps in the new list with a full refresh.
        adapter.replaceAll(couponModels);
    }

    @Override
    public void onNewSearch(String s) {
        // The search text is ignored here; all rows, including any loading row, are cleared.
        adapter.removeAll();
    }
}
