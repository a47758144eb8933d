/*
 * Room entity for one slider item, keyed by id, which SliderDao orders by pos. id and imagesJson
 * carry no Gson annotations, so when Expose filtering is on they are not read from JSON; images
 * holds the parsed object.
 */
package com.dalsalin.sale.smartysale.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity
class SliderModel(@field:PrimaryKey val id: Int,
                  @field:Expose @field:SerializedName("pos") val pos: Int,
                  @field:Expose @field:SerializedName("need_auth") val needAuth: Int,
                  @field:Expose @field:SerializedName("action") val action: String?,
                  @field:Expose @field:SerializedName("action_id") val actionId: Int, val imagesJson: String?,
                  @field:Expose @field:SerializedName("images") val images: SliderImagesModel?) : Serializable
