package com.dalsalin.sale.smartysale.model.shop

import java.io.Serializable

/**
 * Represent full shop information (ShopDetails, CouponModels, ReviewModels and TariffModels)
 *
 */
class ShopDetailsModel(
    val shopDetails: ShopDetails,
    val coupons: List<CouponModel>,
    val reviews: List<ReviewModel>,
    val tariffs: List<TariffModel>
) : Serializable
