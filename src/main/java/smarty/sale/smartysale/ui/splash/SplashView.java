/*
 * Navigation calls made by the splash presenter. Dashboard and intro calls are skipped without a
 * view, and appLinkTo declares no strategy here.
 */
package smarty.sale.smartysale.ui.splash;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import smarty.sale.smartysale.BaseView;

public interface SplashView extends BaseView {
    @StateStrategyType(SkipStrategy.class)
    void goToDashboard();

    @StateStrategyType(SkipStrategy.class)
    void goToIntro();

    void appLinkTo(Class<?> activity);
}
