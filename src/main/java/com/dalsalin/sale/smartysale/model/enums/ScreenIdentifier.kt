/*
 * Lists the screens, each tied to a string identifier, and maps an incoming identifier string back
 * to its constant.
 */
package com.dalsalin.sale.smartysale.model.enums

/**
 * Encapsulated screen's list.
 *
 */
enum class ScreenIdentifier(val identifier: String) {
    MAIN("main"),
    ORDERS("orders"),
    PAYOUTS("payouts"),
    PROFILE_SETTINGS("profile_settings"),
    SHOPS("shops"),
    SHOPS_VIEW("shop-view"),
    SHOPS_GO("shop-go"),
    NEWS_VIEW("news-view"),
    REFERRAL("referral"),
    PROFILE("profile"),
    UNKNOWN("");

    companion object {
        /**
         * Returns the first constant whose identifier equals the argument exactly; any other
         * input, such as "Main" with a capital letter, falls through to UNKNOWN.
         */
        fun findBy(identifier: String): ScreenIdentifier {
            values().forEach {
                if (it.identifier == identifier) return it
            }
            return UNKNOWN
        }
    }
}
