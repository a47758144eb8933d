/*
 * Adds no calls beyond BaseView for the coupons screen.
 */
package smarty.sale.smartysale.ui.actions;

import smarty.sale.smartysale.BaseView;

public interface ActionsView extends BaseView {
}
