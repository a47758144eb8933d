/*
 * Carries one listing reply as three lists of search queries, categories and shops, each filled by
 * Gson from the JSON key of the same name.
 */
package com.dalsalin.sale.smartysale.api.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalsalin.sale.smartysale.model.shop.CategoryModel
import com.dalsalin.sale.smartysale.model.shop.QueryModel
import com.dalsalin.sale.smartysale.model.shop.ShopModel

data class ShopsResponse(
    @SerializedName("queries")
    @Expose
    val queries: List<QueryModel>,

    @SerializedName("categories")
    @Expose
    val categories: List<CategoryModel>,

    @SerializedName("shops")
    @Expose
    val shops: List<ShopModel>
)
