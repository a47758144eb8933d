/*
 * Declares the calls every shop list screen supports (showing shops with their blocks, opening a
 * shop's web page and reporting an error), each with the strategy that governs replay to newly
 * attached views.
 */
package smarty.sale.smartysale.ui.shops;

import com.dalsalin.sale.smartysale.model.shop.ShopBlockModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import smarty.sale.smartysale.BaseView;

public interface AbstractShopView extends BaseView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setupShopAdapter(List<ShopModel> shopModels, List<ShopBlockModel> shopBlockModels);

    @StateStrategyType(SkipStrategy.class)
    void goToWebShop(ShopModel shopModel);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void handleError();
}
