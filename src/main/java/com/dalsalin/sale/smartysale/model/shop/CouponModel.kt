/*
 * A serializable coupon that Gson fills in, mapping the JSON keys shop_id and date_end to
 * camelCase properties.
 */
package com.dalsalin.sale.smartysale.model.shop

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CouponModel(
    @Expose val id: Int,
    @Expose @SerializedName("shop_id") val shopId: Int,
    @Expose val title: String?,
    @Expose @SerializedName("date_end") val dateEnd: String,
    @Expose val code: String?,
    @Expose val url: String?
) : Serializable {
    var shopModel: ShopModel? = null
}
