/*
 * Callbacks FeedbackPresenter sends to the feedback dialog, beyond those in BaseView.
 */
package smarty.sale.smartysale.dialogs.feedback;

import smarty.sale.smartysale.BaseView;

public interface FeedbackView extends BaseView {
    void initFeedback(String name, String email);

    void onFeedbackSended();
}
