/*
 * Gives Moxy a new ReviewsView$$State as the view state that the reviews presenter's commands pass
 * through.
 */
package smarty.sale.smartysale.ui.reviews;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ReviewsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ReviewsView$$State();
  }
}
