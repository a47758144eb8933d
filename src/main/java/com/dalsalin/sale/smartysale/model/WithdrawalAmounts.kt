/*
 * Gson response model that holds the map from the amounts JSON field, with string keys and string
 * values.
 */
package com.dalsalin.sale.smartysale.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalsalin.sale.smartysale.api.models.responses.Response
import java.io.Serializable

class WithdrawalAmounts(@Expose @field:SerializedName("amounts") val amounts: Map<String, String>) : Response(),
    Serializable
