/*
 * A serializable shop review that Gson fills in, with each property bound to its JSON key; the
 * text fields are nullable, while id, shopId, rating and my are non-null Ints.
 */
package com.dalsalin.sale.smartysale.model.shop

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ReviewModel(
    @Expose @SerializedName("id") val id: Int,
    @Expose @SerializedName("shop_id") val shopId: Int,
    @Expose @SerializedName("text") val text: String?,
    @Expose @SerializedName("answer") val answer: String?,
    @Expose @SerializedName("date") val date: String?,
    @Expose @SerializedName("author") val author: String?,
    @Expose @SerializedName("avatar") val avatar: String?,
    @Expose @SerializedName("rating") val rating: Int,
    @Expose @SerializedName("my") val my: Int
) : Serializable
