/*
 * Gives Moxy a new ChangeLoginEnterCodeView$$State for this presenter; every view command passes
 * through that object and waits there while no view is attached.
 */
package smarty.sale.smartysale.dialogs.changeLogin.enterCodeDialog;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ChangeLoginEnterCodePresenter$$ViewStateProvider extends
    ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ChangeLoginEnterCodeView$$State();
  }
}
