/*
 * Declares the view calls for locale selection. restart is marked to execute once rather than be
 * replayed on reattach.
 */
package smarty.sale.smartysale.utils.lang;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import smarty.sale.smartysale.BaseView;

public interface LocaleView extends BaseView {

    void initCountries(String countries, String countryCode);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void restart();
}
