/*
 * Declares the calls the reviews presenter makes on its view: hand over the loaded reviews list,
 * or report that loading failed.
 */
package smarty.sale.smartysale.ui.account.myReviews;

import com.dalsalin.sale.smartysale.model.ReviewAndShop;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import smarty.sale.smartysale.BaseView;

public interface MyReviewsView extends BaseView {

	@StateStrategyType(value = AddToEndSingleStrategy.class)
	void initReviewsList(List<ReviewAndShop> reviewAndShop);

	void handleError();
}
