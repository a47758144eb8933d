/*
 * Screen contract for the referrals list. Besides BaseView's calls, it takes each loaded page of
 * referrals to append.
 */
package smarty.sale.smartysale.ui.account.referral.referralsList;

import com.dalsalin.sale.smartysale.model.ReferralModel;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import smarty.sale.smartysale.BaseView;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface ReferralsListView extends BaseView {

    void addReferralsInAdapter(List<ReferralModel> referrals);

}
