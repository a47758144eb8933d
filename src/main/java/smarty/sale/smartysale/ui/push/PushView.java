/*
 * Declares the navigation actions the push screen's presenter can request, each annotated with
 * OneExecutionStateStrategy so a request reaches the view once and is not replayed afterwards;
 * progress methods come from BaseView.
 */
package smarty.sale.smartysale.ui.push;

import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import smarty.sale.smartysale.BaseView;

public interface PushView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToShops();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToReferrals();

    /**
     * goToShop and goToWebShop both take a ShopModel, and the view-state passes that same object
     * on to the view.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToShop(ShopModel shopModel);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToActions();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToWebShop(ShopModel model);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void finishPush();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToRegistration(boolean isEmail);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToDashboard();
}
