/*
 * Tells the view whether the stored auth type is guest. The constructor injects prefStorage from
 * the app component, so the field is set before init can run.
 */
package smarty.sale.smartysale.ui.account.help.whatIsSmartySale;

import com.dalsalin.sale.smartysale.model.user.AuthType;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;

public class WhatIsSmartySalePresenter extends BasePresenter<WhatIsSmartySaleView>{

    @Inject PrefStorage prefStorage;

    public WhatIsSmartySalePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    public void init(){
        // The flag goes through the view state, which keeps it for views that attach later.
        getViewState().init(prefStorage.loadAuthType() == AuthType.GUEST ? true : false);
    }

}
