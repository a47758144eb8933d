/*
 * Declares the one screen call the recovery presenter needs beyond the toolbar callbacks: replace
 * the transition list and record the date it belongs to.
 */
package smarty.sale.smartysale.ui.account.orders.where.recovery;

import com.dalsalin.sale.smartysale.model.support.ShopTransitionModel;

import java.util.List;

import smarty.sale.smartysale.ToolbarActivityCallback;

public interface OrderRecoveryView extends ToolbarActivityCallback {
    void resetState(List<ShopTransitionModel> ordersTransitions, String orderTransitionDate);
}
