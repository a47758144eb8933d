/*
 * Gives each SocialAuthorizationPresenter a fresh SocialAuthorizationView$$State, which its
 * getViewState calls go through.
 */
package smarty.sale.smartysale.ui.socialAuthorization;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SocialAuthorizationPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new SocialAuthorizationView$$State();
  }
}
