/*
 * Screen contract for the shop coupons page. It can show the coupon list, send the user to
 * authorization, or open the web shop for a shop and coupon. All three calls are one-shot under
 * OneExecutionStateStrategy.
 */
package smarty.sale.smartysale.ui.shopCoupons;

import com.dalsalin.sale.smartysale.model.shop.CouponModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import smarty.sale.smartysale.BaseView;

public interface ShopCouponsView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void init(List<CouponModel> coupons);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToAuthorization();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToWebShop(ShopModel shop, CouponModel coupon);

}
