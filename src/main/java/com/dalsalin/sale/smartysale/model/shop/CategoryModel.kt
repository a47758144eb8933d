/*
 * A serializable category holding an id and an optional title, both exposed to Gson.
 */
package com.dalsalin.sale.smartysale.model.shop

import com.google.gson.annotations.Expose

import java.io.Serializable

class CategoryModel constructor(
    @Expose val id: Int,
    @Expose val title: String?
) : Serializable {
    /**
     * Negative constants used as ids for the all-shops and increased-cashback categories.
     */
    companion object{
        const val ALL_SHOPS_CATEGORY_ID = -1
        const val INCREASED_CASHBACK_ID = -2
    }
}
