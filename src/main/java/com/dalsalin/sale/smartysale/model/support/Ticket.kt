/*
 * Models a support ticket that Gson builds from JSON and Java serialization can carry. status and
 * priority are plain ints compared against the companion constants, and newMessages is mutable so
 * the unread count can be changed after parsing.
 */
package com.dalsalin.sale.smartysale.model.support

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Ticket(@Expose @SerializedName("id") val id:Int,
             @Expose@SerializedName("subject") val subject:String?,
             @Expose@SerializedName("updated_at") val updatedAt:String?,
             @Expose@SerializedName("new_messages") var newMessages:Int,
             @Expose@SerializedName("status") val status:Int,
             @Expose@SerializedName("priority") val priority:Int): Serializable{

    /**
     * Returns true only for status -2, so pending, new and working tickets all count as open.
     */
    fun isClosed():Boolean{
        return status == SATUS_CLOSED
    }

    companion object {
        const val SATUS_CLOSED = -2
        const val SATUS_PENDING = -1
        const val SATUS_NEW = 0
        const val SATUS_WORKING = 1

        const val PRIORITY_LOW = -1
        const val PRIORITY_NORMAL = 0
        const val PRIORITY_HIGH = 1

    }
}
