/*
 * Describes a shop tariff whose annotated fields Gson fills from JSON and which Java serialization
 * can carry. id has no Expose annotation, and shopId is a mutable property that can be set after
 * construction.
 */
package com.dalsalin.sale.smartysale.model.shop

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TariffModel(
    val id:Int,
    @Expose @SerializedName("title") val title: String?,
    @Expose @SerializedName("to") val isTo: Boolean,
    @Expose @SerializedName("cashback") val cashback:Float,
    @Expose @SerializedName("percent") val isPercent: Boolean,
    @Expose @SerializedName("order") val order:Int,
    var shopId:Int) : Serializable
