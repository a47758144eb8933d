/*
 * Screen contract for the social login result: show the user, then navigate to the dashboard or to
 * registration.
 */
package smarty.sale.smartysale.ui.socialLoginSuccess;

import com.dalsalin.sale.smartysale.model.user.User;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import smarty.sale.smartysale.BaseView;

public interface SocialLoginSuccessView extends BaseView {

    void showUserInfo(User user);

    /**
     * Navigation uses SkipStrategy, so it is never queued for replay.
     */
    @StateStrategyType(SkipStrategy.class)
    void goToDashboard();

    @StateStrategyType(SkipStrategy.class)
    void goToRegistration(String token);
}
