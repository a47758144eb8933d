package smarty.sale.smartysale.ui.socialAuthorization;

import com.dalsalin.sale.smartysale.model.enums.SocialNetwork;
import com.dalsalin.sale.smartysale.model.user.User;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import smarty.sale.smartysale.BaseView;

/**
 * Screen contract for signing in through a social network. The progress calls come from BaseView.
 */
public interface SocialAuthorizationView extends BaseView {

    /**
     * Show social info
     *
     * @param socialNetType - social network type
     * @param token         - current token
     * @param needConfirm   - if 1 - registration, else - dashboard
     * @param user          - user info
     * @param header        - header
     */
    @StateStrategyType(SkipStrategy.class)
    void showUserSocialInfo(SocialNetwork socialNetType, String token, int needConfirm, User user, String header);

    /**
     * Without an annotation this call is queued once and removed after it reaches a view.
     */
    void showSocialError();
}
