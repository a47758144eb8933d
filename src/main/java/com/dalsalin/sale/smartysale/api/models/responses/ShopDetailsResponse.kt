/*
 * Holds a shop's details as Gson reads them from JSON, each field bound to its JSON key, and turns
 * them into a ShopDetailsModel through shopDetailsMapper. Because every field has a default, an
 * absent key leaves lists empty, counts zero and texts null.
 */
package com.dalsalin.sale.smartysale.api.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalsalin.sale.smartysale.db.shopDetailsMapper
import com.dalsalin.sale.smartysale.model.shop.CouponModel
import com.dalsalin.sale.smartysale.model.shop.ReviewModel
import com.dalsalin.sale.smartysale.model.shop.ShopDetailsModel
import com.dalsalin.sale.smartysale.model.shop.TariffModel
import java.io.Serializable

class ShopDetailsResponse : Serializable {
    @SerializedName("id")
    @Expose
    var id: Int = 0
    @SerializedName("desc")
    @Expose
    var desc: String? = null
    @SerializedName("full_desc")
    @Expose
    var fullDesc: String? = null
    @SerializedName("coupons")
    @Expose
    var coupons: List<CouponModel> = listOf()
    @SerializedName("reviews")
    @Expose
    var reviews: List<ReviewModel> = listOf()
    @SerializedName("tariffs")
    @Expose
    var tariffs: List<TariffModel> = listOf()
    @SerializedName("my_orders")
    @Expose
    var myOrders: Int = 0
    @SerializedName("my_reviews")
    @Expose
    var myReviews: Int = 0

    /**
     * Each call builds a new model whose timestamp is the clock at call time, not when the
     * response arrived.
     */
    fun toModel(): ShopDetailsModel = shopDetailsMapper.invoke(this)
}
