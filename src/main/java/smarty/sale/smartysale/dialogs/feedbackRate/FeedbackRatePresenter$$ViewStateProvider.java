/*
 * Supplies Moxy with a new FeedbackRateView$$State, through which the presenter's calls reach the
 * dialog.
 */
package smarty.sale.smartysale.dialogs.feedbackRate;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FeedbackRatePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new FeedbackRateView$$State();
  }
}
