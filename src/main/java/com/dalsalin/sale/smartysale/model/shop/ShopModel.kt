/*
 * A serializable shop record whose mutable properties Gson fills in from snake_case JSON keys,
 * plus helpers that derive flags and numbers from the raw fields. The companion holds three public
 * Int constants for how a shop link opens and three private shop ids that the id checks compare
 * against.
 */
package com.dalsalin.sale.smartysale.model.shop

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * categoriesIds and queriesIds default to empty arrays; cashBackPromo and categoryName, unlike
 * every other property, have no Gson annotations, so the caller must supply them.
 */
class ShopModel(
    @Expose @SerializedName("id") var id: Int,
    @Expose @SerializedName("title") var title: String?,
    @Expose @SerializedName("logo") var logo: String?,
    @Expose @SerializedName("logo_size") var logoSize: Int,
    @Expose @SerializedName("country") var country: Int,
    @Expose @SerializedName("url") var url: String?,
    @Expose @SerializedName("slug") var slug: String?,
    @Expose @SerializedName("date") var date: String?,
    @Expose @SerializedName("reviews_count") var reviewsCount: Int,
    @Expose @SerializedName("coupons_count") var couponsCount: Int,
    @Expose @SerializedName("on") var on: Int,
    @Expose @SerializedName("rating") var rating: Int,
    @Expose @SerializedName("days_hold") var daysHold: Int,
    @Expose @SerializedName("search") var search: String?,
    @Expose @SerializedName("sort") var sort: Float,
    @Expose @SerializedName("currency") var currency: String?,
    @Expose @SerializedName("tariff_to") var tariffTo: Int,
    @Expose @SerializedName("tariff_cashback") var tariffCashback: String?,
    @Expose @SerializedName("tariff_percent") var tariffPercent: Int,
    @Expose @SerializedName("action") var action: Float,
    @Expose @SerializedName("favorite") var favorite: Int,
    @Expose @SerializedName("filter") var filter: String?,
    @Expose @SerializedName("default_category") var defaultCategory: Int?,
    @Expose @SerializedName("custom_tabs") var isCustomTabs: Boolean,
    @Expose @SerializedName("mode") var mode: Int,
    @Expose @SerializedName("categories_ids") var categoriesIds: IntArray = IntArray(0),
    @Expose @SerializedName("queries_ids") var queriesIds: IntArray = IntArray(0),
    var cashBackPromo: Float,
    var categoryName: String?
) : Serializable {

    // Each of the three id checks compares id with one private companion constant and is true only
    // on an exact match.
    fun isRozetka(): Boolean {
        return id == ID_ROZETKA
    }

    fun isJD(): Boolean {
        return id == JD_RU_ID
    }

    fun isLamoda(): Boolean {
        return id == LAMODA_ID
    }

    // favorite is stored as an Int, and only exactly 1 counts, so 0, 2 or -1 all return false.
    fun isFavorite(): Boolean {
        return favorite == 1
    }

    // tariffCashback arrives as a string; "5.5" gives 5.5f, while null or an unparsable value such
    // as "5%" gives 0f instead of throwing.
    fun getTariffCashbackFloat(): Float {
        return tariffCashback?.toFloatOrNull() ?: 0f
    }

    companion object {
        const val WEB_VIEW: Int = 0
        const val BROWSER: Int = 1
        const val CUSTOM_CHROME_TAB: Int = 2

        private const val ID_ROZETKA = 985
        private const val JD_RU_ID = 1279
        private const val LAMODA_ID = 213
    }
}
