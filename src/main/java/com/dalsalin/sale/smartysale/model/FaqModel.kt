/*
 * Room entity and Gson model for one FAQ entry, keyed by id; FaqDao orders these rows by id, not
 * by pos.
 */
package com.dalsalin.sale.smartysale.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity
class FaqModel(@Expose @field:SerializedName("id") @field:PrimaryKey val id: Int, @field:Expose @field:SerializedName(
    "question"
) val question: String?, @field:Expose @field:SerializedName("answer") val answer: String?,
    @field:Expose @field:SerializedName("pos") val pos: Int
)
