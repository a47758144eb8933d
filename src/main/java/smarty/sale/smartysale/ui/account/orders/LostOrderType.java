/*
 * Two kinds of lost-order action: recovery and complain.
 */
package smarty.sale.smartysale.ui.account.orders;

public enum LostOrderType {
    recovery, complain
}
