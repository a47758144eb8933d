/*
 * Fills its injected fields from the application component during construction, using a
 * no-argument constructor.
 */
package smarty.sale.smartysale.ui.account.help;

import smarty.sale.smartysale.BaseApplication;

public class HelpPresenter extends BaseHelpPresenter<HelpView> {
    public HelpPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }
}
