/*
 * Room entity and Gson model for one promo code, keyed by id. The start and end dates stay as raw
 * strings, all holds a single Float, and conditions maps string keys to nullable Float values,
 * both parsed as they arrive from JSON.
 */
package com.dalsalin.sale.smartysale.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity
class PromoCodeModel(@Expose @field:SerializedName("id") @field:PrimaryKey val id: Int, @field:Expose @field:SerializedName(
    "code"
) val code: String?, @field:Expose @field:SerializedName("title") val title: String?,
                     @field:Expose @field:SerializedName("start_date") val startDate: String?, @field:Expose @field:SerializedName(
        "end_date"
    ) val endDate: String?,
                     @field:Expose @field:SerializedName("all") val all: Float, @field:Expose @field:SerializedName(
        "conditions"
    ) val conditions: Map<String?, Float?>?) : Serializable
