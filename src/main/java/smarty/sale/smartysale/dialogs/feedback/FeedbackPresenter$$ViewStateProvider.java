/*
 * Supplies Moxy with a fresh FeedbackView$$State each time a FeedbackPresenter needs its view
 * state.
 */
package smarty.sale.smartysale.dialogs.feedback;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FeedbackPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FeedbackView$$State();
    }
}
