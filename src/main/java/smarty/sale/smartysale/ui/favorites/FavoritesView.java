/*
 * Contract of the favorites screen: replace the whole shop list or drop one shop, plus the
 * progress calls inherited through BaseView.
 */
package smarty.sale.smartysale.ui.favorites;

import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import smarty.sale.smartysale.BaseView;

public interface FavoritesView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void resetState(List<ShopModel> shops);

    void removeShop(ShopModel shop);
}
