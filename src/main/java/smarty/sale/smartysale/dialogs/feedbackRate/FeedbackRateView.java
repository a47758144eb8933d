/*
 * View contract for the dialog; adds the success callback to BaseView.
 */
package smarty.sale.smartysale.dialogs.feedbackRate;

import smarty.sale.smartysale.BaseView;

public interface FeedbackRateView extends BaseView {
    void onFeedbackSended();
}
