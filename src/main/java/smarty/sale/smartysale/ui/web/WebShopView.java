/*
 * Declares the screen actions WebShopPresenter can request: show shop and coupon, load a URL,
 * report an empty URL, hide the transition progress and warn about an installed ad blocker.
 */
package smarty.sale.smartysale.ui.web;

import com.dalsalin.sale.smartysale.model.shop.CouponModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import smarty.sale.smartysale.BaseView;

public interface WebShopView extends BaseView {
    void initShopCoupon(ShopModel shopModel, CouponModel couponModel);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showAdBlockAlert();

    void loadUrl(String replacedUrl);

    void hideTransitionProgress();

    void onEmptyReplacedUrl(String replacedUrl);
}
