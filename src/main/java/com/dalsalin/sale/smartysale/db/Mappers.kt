/*
 * Builds a ShopDetailsModel from a ShopDetailsResponse. The scalar fields go into a ShopDetails
 * stamped with the current time in milliseconds, and the coupons, reviews and tariffs are passed
 * through unchanged.
 */
package com.dalsalin.sale.smartysale.db

import com.dalsalin.sale.smartysale.api.models.responses.ShopDetailsResponse
import com.dalsalin.sale.smartysale.model.shop.ShopDetails
import com.dalsalin.sale.smartysale.model.shop.ShopDetailsModel

val shopDetailsMapper: Mapper<ShopDetailsResponse, ShopDetailsModel> = Mapper.build {
    ShopDetailsModel(
        ShopDetails(
            it.id,
            it.desc,
            it.fullDesc,
            it.myOrders,
            it.myReviews,
            System.currentTimeMillis()
        ),
        it.coupons,
        it.reviews,
        it.tariffs
    )
}
