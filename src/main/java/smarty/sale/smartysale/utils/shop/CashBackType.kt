/*
 * Enumerates three cashback kinds; declaration order fixes each constant's ordinal value.
 */
package smarty.sale.smartysale.utils.shop

enum class CashBackType {
    CASHBACK, CASHBACK_UP_TO, PROMO
}
