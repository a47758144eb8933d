/*
 * Pairs a review with its shop; this is the row type returned by
 * ShopDetailsDao.getMyReviewAndShop.
 */
package com.dalsalin.sale.smartysale.model

import com.dalsalin.sale.smartysale.model.shop.ReviewModel
import com.dalsalin.sale.smartysale.model.shop.ShopModel

class ReviewAndShop(val review: ReviewModel, val shop: ShopModel)
