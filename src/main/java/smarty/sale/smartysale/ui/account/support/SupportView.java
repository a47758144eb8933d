/*
 * Screen contract for the support list: besides BaseView's progress calls, the presenter can
 * replace the whole ticket list.
 */
package smarty.sale.smartysale.ui.account.support;

import com.dalsalin.sale.smartysale.model.support.Ticket;

import java.util.List;

import smarty.sale.smartysale.BaseView;

public interface SupportView extends BaseView {
    void resetState(List<Ticket> tickets);
}
