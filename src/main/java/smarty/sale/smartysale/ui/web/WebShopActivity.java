/*
 * Hosts WebShopFragment inside the activity_base layout through the MvpBaseActivity hooks for
 * layout, container and start fragment. The two static factories put a ShopModel and an optional
 * CouponModel into the intent extras, and startFragment reads those same extras back to build the
 * fragment. Back presses are not handled here; they are pushed onto an RxBus that the fragment
 * subscribes to through getBackPressed.
 */
package smarty.sale.smartysale.ui.web;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dalsalin.sale.smartysale.Logger;
import com.dalsalin.sale.smartysale.model.shop.CouponModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import io.reactivex.Observable;

import smarty.sale.smartysale.MvpBaseActivity;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.utils.rx.RxBus;

public class WebShopActivity extends MvpBaseActivity {

    private static final String ARG_SHOP = "shop_model";
    private static final String ARG_COUPON = "couponModel";

    /**
     * Carries back presses to subscribers; the payload is always an empty string, so only the
     * emission itself matters.
     */
    private RxBus<String> backPressed = new RxBus<>();

    public static Intent newIntent(Context context, ShopModel shopModel) {
        String url = shopModel.getUrl();
        int shopId = shopModel.getId();
        Logger.e(WebShopActivity.class, "newIntent(), shop url: " + url + ", shop id: " + shopId)  ;
        Intent intent = new Intent(context, WebShopActivity.class);
        intent.putExtra(ARG_SHOP, shopModel);
        return intent;
    }

    public static Intent newIntentWithCoupon(Context context, ShopModel shopModel, CouponModel couponModel) {
        if(shopModel == null && couponModel == null) throw new NullPointerException(
                String.format("Custom NPE: %s is null", "shopModel and couponModel"));
        Intent intent = newIntent(context, shopModel);
        intent.putExtra(ARG_COUPON, couponModel);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
    }

    @Override
    protected Fragment startFragment() {
        return WebShopFragment.newInstance((ShopModel) getIntent().getSerializableExtra(ARG_SHOP),
                (CouponModel) getIntent().getSerializableExtra(ARG_COUPON));
    }

    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the back key never closes the activity by itself; the subscribed
        // fragment chooses between web history and the exit dialog.
        backPressed.send("");
    }

    public Observable<String> getBackPressed() {
        return backPressed.toObservable();
    }
}
