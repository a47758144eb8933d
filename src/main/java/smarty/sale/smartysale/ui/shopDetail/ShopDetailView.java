/*
 * Declares what the shop detail screen can be told to do, and for each call the strategy that
 * decides how it is kept for views that attach later.
 */
package smarty.sale.smartysale.ui.shopDetail;

import com.dalsalin.sale.smartysale.model.shop.CouponModel;
import com.dalsalin.sale.smartysale.model.shop.ShopDetailsModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import smarty.sale.smartysale.BaseView;

public interface ShopDetailView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void init(ShopModel shopModel);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void initDetails(ShopDetailsModel shopDetailsModel);

    /**
     * Navigation calls use SkipStrategy: they reach only views attached at the time and are never
     * replayed.
     */
    @StateStrategyType(SkipStrategy.class)
    void goToAuthorization();

    @StateStrategyType(SkipStrategy.class)
    void goToWebShop(ShopModel shopModel, CouponModel couponModel);

    @StateStrategyType(SkipStrategy.class)
    void browse(String url);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void handleError();
}
