/*
 * Screen contract for shop search that adds three calls to AbstractShopView. Each is marked
 * OneExecutionStateStrategy, so Moxy delivers each call once and does not replay it on later
 * attaches.
 */
package smarty.sale.smartysale.ui.search.shop;

import com.dalsalin.sale.smartysale.model.shop.ShopModel;
import com.dalsalin.sale.smartysale.model.shop.ShopQuery;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import smarty.sale.smartysale.ui.shops.AbstractShopView;

public interface ShopSearchView extends AbstractShopView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void queryUsed(boolean isUsed, String queryTitle);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void replaceShops(List<ShopModel> filterModels, String searchText);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onDataInited(ShopQuery shopQuery);
}
