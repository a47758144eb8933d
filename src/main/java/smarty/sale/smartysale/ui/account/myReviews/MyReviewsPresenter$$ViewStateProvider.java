/*
 * Gives Moxy the view state for MyReviewsPresenter: a new MyReviewsView$$State that logs view
 * commands and replays them.
 */
package smarty.sale.smartysale.ui.account.myReviews;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MyReviewsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MyReviewsView$$State();
    }
}
