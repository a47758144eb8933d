/*
 * Room entity and Gson model for one rule, keyed by its number rather than an id, with paragraphs
 * kept as a single string.
 */
package com.dalsalin.sale.smartysale.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity
class RuleModel(@Expose @field:SerializedName("number") @field:PrimaryKey val number: Int, @field:Expose @field:SerializedName(
    "title"
) val title: String?, @field:Expose @field:SerializedName("paragraphs") val paragraphs: String?
)
