/*
 * Declares the two referral-screen updates beyond the inherited progress calls.
 * AddToEndSingleStrategy keeps only the latest call of each for replay to a view that attaches
 * later.
 */
package smarty.sale.smartysale.ui.account.referral;

import com.dalsalin.sale.smartysale.model.ReferralModel;
import com.dalsalin.sale.smartysale.model.user.User;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import smarty.sale.smartysale.BaseView;

public interface ReferralView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void init(User user);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void initYourReferrals(List<ReferralModel> yourReferrals);

}
