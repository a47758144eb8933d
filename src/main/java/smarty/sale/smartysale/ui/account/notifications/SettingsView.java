/*
 * View contract for the settings screen: LocaleView plus delivery of notification flags.
 */
package smarty.sale.smartysale.ui.account.notifications;

import com.dalsalin.sale.smartysale.model.Notify;

import smarty.sale.smartysale.utils.lang.LocaleView;

public interface SettingsView extends LocaleView {
    void initNotify(Notify notify);
}
