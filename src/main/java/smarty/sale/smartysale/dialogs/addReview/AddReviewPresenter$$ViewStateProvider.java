/*
 * Returns a new AddReviewView$$State on each getViewState call. That object queues the presenter's
 * view commands and replays them.
 */
package smarty.sale.smartysale.dialogs.addReview;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AddReviewPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new AddReviewView$$State();
  }
}
