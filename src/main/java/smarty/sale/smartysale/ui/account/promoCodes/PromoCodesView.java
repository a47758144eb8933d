/*
 * Lists what the presenter can tell the promo-codes screen to do, in addition to the progress
 * calls inherited from BaseView. Each method is marked AddToEndSingleStrategy, so only the latest
 * call of each kind is kept for replay to a newly attached view.
 */
package smarty.sale.smartysale.ui.account.promoCodes;

import com.dalsalin.sale.smartysale.model.PromoCodeModel;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import smarty.sale.smartysale.BaseView;

public interface PromoCodesView extends BaseView{
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void initPromoCodes(List<PromoCodeModel> promoCodesList);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showApplyPromoCodeProgress();

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void hideApplyPromoCodeProgress();

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void handleError();
}
