/*
 * Declares the dashboard screen's calls on top of the shop-list calls it inherits from
 * AbstractShopView, giving navigation and the update dialog a skip strategy.
 */
package smarty.sale.smartysale.ui.dashboard;

import com.dalsalin.sale.smartysale.model.SliderModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;
import com.dalsalin.sale.smartysale.model.user.User;

import java.util.List;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import smarty.sale.smartysale.ui.shops.AbstractShopView;

public interface DashboardView extends AbstractShopView {

    void initDashboard(boolean isGuest);

    void initUser(User user);

    void showSlider(List<SliderModel> slider);

    void hideError();

    /**
     * SkipStrategy makes each navigation or dialog call act only on a view attached at that
     * moment; nothing is kept for views that attach later.
     */
    @StateStrategyType(SkipStrategy.class)
    void goToShops();

    @StateStrategyType(SkipStrategy.class)
    void goToReferrals();

    @StateStrategyType(SkipStrategy.class)
    void goToAuthorization();

    @StateStrategyType(SkipStrategy.class)
    void goToShop(ShopModel shopModel);

    @StateStrategyType(SkipStrategy.class)
    void goToActions();

    @StateStrategyType(SkipStrategy.class)
    void showNewVersionAvailableDialog();
}
