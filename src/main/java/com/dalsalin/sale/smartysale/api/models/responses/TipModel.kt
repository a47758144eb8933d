/*
 * Describes one tip as Gson reads it: title and text, the pause and period numbers, a gift flag,
 * an optional action and its form fields. Java serialization of a tip also writes every FormItem
 * in fields.
 */
package com.dalsalin.sale.smartysale.api.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalsalin.sale.smartysale.model.FormItem
import java.io.Serializable

class TipModel(
    @SerializedName("id")
    @Expose
    val id: Int,
    @SerializedName("pause")
    @Expose
    val pause: Int,
    @SerializedName("title")
    @Expose
    val title: String,
    @SerializedName("text")
    @Expose
    val text: String,
    @SerializedName("period")
    @Expose
    val period: Int,
    @SerializedName("gift")
    @Expose
    val gift: Boolean,
    @SerializedName("action")
    @Expose
    val action: String?,
    @SerializedName("fields")
    @Expose
    val fields: List<FormItem>
):Serializable
