/*
 * Deprecated enum that pairs each constant with a lowercase, hyphenated type name and resolves a
 * string back to its constant through findByName.
 */
package com.dalsalin.sale.smartysale.model.enums

/**
 * @deprecated use [ScreenIdentifier] instead of this
 *
 */
@Deprecated(message = "Use ScreenIdentifier instead")
enum class ActionType constructor(private val typeName: String) {
    SHOPS("shops"),
    REFERRAL("referral"),
    SHOP_VIEW("shop-view"),
    SHOP_GO("shop-go"),
    ACTIONS("actions"),
    SIGNUP("signup"),
    UNKNOWN("");

    companion object {
        /**
         * Linear scan over values() with an exact, case-sensitive match, so "Shops" or any
         * unlisted name returns UNKNOWN.
         */
        fun findByName(name: String): ActionType {
            for (it in values()) {
                if (it.typeName == name) return it
            }
            return UNKNOWN
        }
    }
}
