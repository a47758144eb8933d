/*
 * Shows a shop's coupons in a RecyclerView under a toolbar titled with the coupon count.
 * newInstance stores the shop and its details as arguments. onCreateView sets up the toolbar and
 * an empty CouponsAdapter whose go-to-shop events go to the presenter. onViewCreated then passes
 * the arguments to the presenter's init, which answers through init(List) with the coupons.
 * Navigation to sign-in or the web shop comes back through goToAuthorization and goToWebShop.
 */
package smarty.sale.smartysale.ui.shopCoupons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalsalin.sale.smartysale.model.shop.CouponModel;
import com.dalsalin.sale.smartysale.model.shop.ShopDetailsModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.authorization.AuthorizationActivity;
import smarty.sale.smartysale.ui.shopDetail.CouponsAdapter;
import smarty.sale.smartysale.ui.web.WebShopActivity;
import smarty.sale.smartysale.utils.Utils;

public class ShopCouponsFragment extends MvpBaseFragment implements ShopCouponsView {

    private static final String SHOP_KEY = "shop";
    private static final String SHOP_DETAILS_KEY = "shop_details";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.couponsContainer)
    RecyclerView couponsContainer;

    @InjectPresenter
    ShopCouponsPresenter shopCouponsPresenter;

    private CouponsAdapter couponsAdapter;
    ActionBar actionBar;


    public static ShopCouponsFragment newInstance(ShopModel model, ShopDetailsModel detailsModel) {
        ShopCouponsFragment fragment = new ShopCouponsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SHOP_KEY, model);
        bundle.putSerializable(SHOP_DETAILS_KEY, detailsModel);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutID() {
        return R.layout.fragment_shop_coupons;
    }

    @Override
    protected int getProgressID() {
        return 0;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


    @Override
    public String getAnalyticsName() {
        return getString(R.string.analytics_shop_coupons);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The cast means this fragment works only inside ShopCouponsActivity; any other host
        // throws ClassCastException here.
        ShopCouponsActivity activity = ((ShopCouponsActivity) getActivity());
        activity.setSupportActionBar(toolbar);

        actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true); // show back button
            actionBar.setDisplayShowHomeEnabled(true);
        }
        // Pads the toolbar at the top by the status bar height so its content sits below the
        // status bar.
        toolbar.setPadding(0, Utils.getStatusBarHeight(getActivity()), 0, 0);
        // The toolbar's navigation icon closes the whole activity.
        toolbar.setNavigationOnClickListener(v -> getActivity().finish());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        couponsContainer.setLayoutManager(layoutManager);
        // Starts with an empty list; the coupons arrive later through init(List).
        couponsAdapter = new CouponsAdapter(getActivity(), new ArrayList<>(), couponsContainer);
        // Each go-to-shop event from the adapter is sent to the presenter's goToShop. The
        // subscription is kept in getDisposables.
        getDisposables().add(couponsAdapter.getGoToShopAction().subscribe(shopCouponsPresenter::goToShop));
        couponsContainer.setAdapter(couponsAdapter);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the adapter and action bar that init(List) uses already
        // exist when the presenter answers.
        shopCouponsPresenter.init(
                (ShopModel) getArguments().getSerializable(SHOP_KEY),
                (ShopDetailsModel) getArguments().getSerializable(SHOP_DETAILS_KEY));
    }

    @Override
    public void init(List<CouponModel> coupons) {
        // Depends on actionBar and couponsAdapter set in onCreateView. With 3 coupons, for
        // example, the title is the couponsCount string formatted with 3.
        actionBar.setTitle(getString(R.string.couponsCount, coupons.size()));
        couponsAdapter.setCoupons(coupons);
        couponsAdapter.notifyDataSetChanged();
    }

    @Override
    public void goToAuthorization() {
        startActivity(AuthorizationActivity.getIntent(getActivity()));
    }

    @Override
    public void goToWebShop(ShopModel shop, CouponModel coupon) {
        // launchCustomUrl gets the first chance to open the shop. Only when it returns false does
        // WebShopActivity open, with the coupon passed along; the coupon is null when the
        // presenter's no-argument goToShop was used.
        if (!shopCouponsPresenter.launchCustomUrl(getActivity(), shop, coupon))
            startActivity(WebShopActivity.newIntentWithCoupon(getActivity(), shop, coupon));
    }
}
