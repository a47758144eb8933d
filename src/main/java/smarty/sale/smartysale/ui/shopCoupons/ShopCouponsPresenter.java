/*
 * Holds the shop being shown and decides where a go-to-shop action leads. init stores the shop and
 * sends the details' coupons to the view. goToShop then sends guests to authorization and everyone
 * else to the web shop, with the stored shop and the chosen coupon (null from the no-argument
 * form).
 */
package smarty.sale.smartysale.ui.shopCoupons;

import com.dalsalin.sale.smartysale.model.shop.CouponModel;
import com.dalsalin.sale.smartysale.model.shop.ShopDetailsModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;
import com.dalsalin.sale.smartysale.model.user.AuthType;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import javax.inject.Inject;

import moxy.InjectViewState;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;

@InjectViewState
public class ShopCouponsPresenter extends BasePresenter<ShopCouponsView> {

    private ShopModel shop;

    @Inject
    PrefStorage storage;

    public ShopCouponsPresenter() {
        // The app component fills the @Inject fields, including storage, right here, so they can
        // be used as soon as the constructor returns.
        BaseApplication.getAppComponent().inject(this);
    }

    public void init(ShopModel shop, ShopDetailsModel shopDetails) {
        this.shop = shop;
        getViewState().init(shopDetails.getCoupons());
    }

    public void goToShop() {
        goToShop(null);
    }

    public void goToShop(CouponModel coupon) {
        // Reads the auth type on every call, so signing in changes the outcome of the next tap
        // without re-creating the presenter.
        if (storage.loadAuthType() == AuthType.GUEST)
            getViewState().goToAuthorization();
        else
            getViewState().goToWebShop(shop, coupon);
    }
}
