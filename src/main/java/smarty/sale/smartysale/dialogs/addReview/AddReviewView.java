/*
 * Adds onReviewAdded, under a one-execution strategy, to the progress calls that
 * AddReviewView$$State also implements from BaseView.
 */
package smarty.sale.smartysale.dialogs.addReview;

import com.dalsalin.sale.smartysale.model.shop.ReviewModel;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import smarty.sale.smartysale.BaseView;

public interface AddReviewView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onReviewAdded(ReviewModel review);
}
