/*
 * Gives Moxy a new SocialLoginSuccessView$$State to queue the presenter's view commands.
 */
package smarty.sale.smartysale.ui.socialLoginSuccess;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SocialLoginSuccessPresenter$$ViewStateProvider extends ViewStateProvider  {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SocialLoginSuccessView$$State();
    }
}
