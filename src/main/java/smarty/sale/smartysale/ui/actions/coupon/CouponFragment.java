/*
 * Shows coupons of one CouponsType, read from the arguments set by getInstance. requestCoupons
 * appends the null loading row, except on a pull-to-refresh where the spinner shows progress, and
 * then asks the presenter for coupons. Results arrive through addCoupons or replaceCoupons, which
 * also hide the error container. handleError drops the loading row, stops the spinner and shows
 * the error container, and the try-again button starts another request. A second tap on the bottom
 * navigation scrolls back to the top.
 */
package smarty.sale.smartysale.ui.actions.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalin.sale.smartysale.model.enums.CouponsType;
import com.dalsalin.sale.smartysale.model.shop.CouponModel;

import java.util.List;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.actions.ActionsActivity;
import smarty.sale.smartysale.utils.shop.ShopUtils;

public class CouponFragment extends BaseCouponFragment {

    /**
     * Bundle key shared by getInstance, which writes the type, and onCreateView, which reads it.
     */
    private static final String COUPONS_TYPE = "couponsType";

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.errorContainer)
    LinearLayout errorContainer;

    CouponsType type;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        // Requires the host to be ActionsActivity, or this cast throws. The subscription is added
        // to getDisposables so it can be released with the fragment's other subscriptions.
        getDisposables().add(((ActionsActivity) getActivity()).getBottomNavigationSecondClickAction().subscribe(aBoolean -> couponsRecyclerView.smoothScrollToPosition(0)));


        swipeRefreshLayout.setColorSchemeResources(R.color.pink);

        swipeRefreshLayout.setOnRefreshListener(() -> requestCoupons(true));

        // Read here so the type is set before onViewCreated makes the first request. Without the
        // arguments from getInstance, getArguments is null and this throws.
        type = (CouponsType) getArguments().getSerializable(COUPONS_TYPE);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
       // First page request; it shows the loading row because it is not a refresh.
       requestCoupons(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Compares type names, so any type other than PROMOCODES is logged under the
        // sales-and-actions title.
        int titleRes = CouponsType.PROMOCODES.getTypeName().equals(type.getTypeName())
                ? R.string.analytics_promocodes
                : R.string.analytics_salesAndActions;

        ShopUtils.logViewItemList(presenter, getString(titleRes));
    }

    public static CouponFragment getInstance(CouponsType couponsType) {
        CouponFragment couponFragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(COUPONS_TYPE, couponsType);
        couponFragment.setArguments(bundle);
        return couponFragment;
    }

    @Nullable
    @Override
    public String getAnalyticsName() {
       return null;
    }

    @Override
    protected void onScrolledCoupons() {
        requestCoupons(false);
    }

    /**
     * A refresh skips the null loading row because the swipe spinner already shows progress.
     */
    private void requestCoupons(boolean isRefresh) {
        if (!isRefresh) adapter.addCoupon(null);
        presenter.addCoupons(type, isRefresh);
    }

    @Override
    public void addCoupons(List<CouponModel> couponModels) {
        super.addCoupons(couponModels);
        errorContainer.setVisibility(View.GONE);
    }

    @Override
    public void replaceCoupons(List<CouponModel> couponModels) {
        super.replaceCoupons(couponModels);
        errorContainer.setVisibility(View.GONE);
        // The refresh spinner is stopped here and in handleError, not in addCoupons.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void handleError() {
        // Removes the loading row left by requestCoupons so a later retry does not stack a second
        // one.
        if (adapter.isLastItemIsLoading()) adapter.removeLastItem();
        swipeRefreshLayout.setRefreshing(false);
        errorContainer.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tryAgain)
    public void onTryAgainClick() {
       requestCoupons(false);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_actions;
    }
}
