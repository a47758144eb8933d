/*
 * Bundles a shop response with its promo codes and shop blocks in one value.
 */
package com.dalsalin.sale.smartysale.model.shop

import com.dalsalin.sale.smartysale.api.models.responses.ShopsResponse
import com.dalsalin.sale.smartysale.model.PromoCodeModel

data class ShopPromoBlock(val shopResponse: ShopsResponse, val promoCodes: List<PromoCodeModel>, val shopBlocks:List<ShopBlockModel>)
