/*
 * A Gson-mapped, serializable data class with extra shop details; lastUpdateDbMs has no
 * @SerializedName, so its JSON key is the property name itself.
 */
package com.dalsalin.sale.smartysale.model.shop

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ShopDetails(
    @Expose @SerializedName("id") val id: Int,
    @Expose @SerializedName("desc") val desc: String?,
    @Expose @SerializedName("full_desc") val fullDesc: String?,
    @Expose @SerializedName("my_orders") val myOrders: Int,
    @Expose @SerializedName("my_reviews") val myReviews: Int,
    @Expose val lastUpdateDbMs: Long
) : Serializable
