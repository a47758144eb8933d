/*
 * Adds to BaseView an init callback telling the screen whether the user is a guest; only the
 * latest call is kept for replay.
 */
package smarty.sale.smartysale.ui.account.help.whatIsSmartySale;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import smarty.sale.smartysale.BaseView;

public interface WhatIsSmartySaleView extends BaseView {

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void init(boolean isGuest);
}
