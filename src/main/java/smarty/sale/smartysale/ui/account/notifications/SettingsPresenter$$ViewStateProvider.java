/*
 * Gives the presenter a new SettingsView$$State, which queues view commands and replays them to
 * SettingsPresenter's views.
 */
package smarty.sale.smartysale.ui.account.notifications;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SettingsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SettingsView$$State();
    }
}
