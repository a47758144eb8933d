/*
 * Wraps a single tip, read from the JSON key tip, inside a Response.
 */
package com.dalsalin.sale.smartysale.api.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TipResponse(
    @SerializedName("tip")
    @Expose
    val tip: TipModel
) : Response()
