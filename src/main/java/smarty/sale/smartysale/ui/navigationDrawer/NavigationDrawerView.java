/*
 * Declares the navigation drawer's view calls for setting up and refreshing a user, passing a
 * support-message number, ending pull-to-refresh and disabling.
 */
package smarty.sale.smartysale.ui.navigationDrawer;

import com.dalsalin.sale.smartysale.model.user.User;

import smarty.sale.smartysale.BaseView;

public interface NavigationDrawerView extends BaseView {
    void initUser(User user);
    void refreshUser(User user);
    void resetSupportMessages(Integer newMessages);
    void hidePullToRefresh();
    void disable();
}
