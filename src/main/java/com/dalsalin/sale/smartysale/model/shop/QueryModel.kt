/*
 * A Gson-mapped record of an id, a title and a queries string; unlike the other shop models, it is
 * not Serializable.
 */
package com.dalsalin.sale.smartysale.model.shop

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QueryModel(
    @Expose @SerializedName("id") val id: Int,
    @Expose @SerializedName("title") val title: String?,
    @Expose @SerializedName("queries") val queries: String?
) {

}
