/*
 * The contract that the rules presenter drives; the progress calls come from BaseView.
 */
package smarty.sale.smartysale.ui.account.help.rules;

import com.dalsalin.sale.smartysale.model.RuleModel;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import smarty.sale.smartysale.BaseView;

public interface RulesView extends BaseView {

    /**
     * Only the latest rule list is kept for replay to a newly attached view.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void initRules(List<RuleModel> rules);
}
