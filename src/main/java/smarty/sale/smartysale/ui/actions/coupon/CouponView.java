/*
 * Commands the coupon screen accepts from CouponPresenter: append or replace the list, announce a
 * new search, show an error, and open the shop page or authorization.
 */
package smarty.sale.smartysale.ui.actions.coupon;

import com.dalsalin.sale.smartysale.model.shop.CouponModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import java.util.List;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import smarty.sale.smartysale.BaseView;

public interface CouponView extends BaseView {

    void addCoupons(List<CouponModel> coupons);

    void replaceCoupons(List<CouponModel> coupons);

    /**
     * Skip strategy means navigation is not replayed when a view reattaches; methods left
     * unannotated here are queued with the one-execution strategy in CouponView$$State.
     */
    @StateStrategyType(SkipStrategy.class)
    void toShopWebView(ShopModel shopModel, CouponModel couponModel);

    @StateStrategyType(SkipStrategy.class)
    void goToAuthorization();

    void onNewSearch(String searchText);

    void handleError();
}
