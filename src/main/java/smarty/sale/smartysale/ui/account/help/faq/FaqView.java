/*
 * Adds FAQ list delivery and FAQ loading indicator calls to the BaseHelpView contract.
 */
package smarty.sale.smartysale.ui.account.help.faq;

import com.dalsalin.sale.smartysale.model.FaqModel;

import java.util.List;

import smarty.sale.smartysale.ui.account.help.BaseHelpView;

public interface FaqView extends BaseHelpView {

    void initFaq(List<FaqModel> faqList);

    void showFaqProgress();
    void hideFaqProgress();

}
