/*
 * View contract for help screens, extending BaseView with calls for initial name and email,
 * contacts and feedback progress.
 */
package smarty.sale.smartysale.ui.account.help;

import com.dalsalin.sale.smartysale.api.models.responses.Contacts;

import smarty.sale.smartysale.BaseView;

public interface BaseHelpView extends BaseView {
    void init(String name, String email);
    void setContacts(Contacts contacts);
    void onFeedbackSended();
    void showFeedbackProgress();
    void hideFeedbackProgress();
}
