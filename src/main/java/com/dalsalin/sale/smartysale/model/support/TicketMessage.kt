/*
 * Models one message of a support ticket that Gson builds from JSON. isManager is an int compared
 * with MANAGER_TYPE rather than a Boolean.
 */
package com.dalsalin.sale.smartysale.model.support

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TicketMessage(@Expose @SerializedName("id") val id:Int,
                    @Expose @SerializedName("ticket_id") val ticketId:Int,
                    @Expose @SerializedName("text") val text:String,
                    @Expose @SerializedName("date") val date:String,
                    @Expose @SerializedName("is_manager") val isManager:Int,
                    @Expose @SerializedName("attachments") val attachmentsList:List<String> = emptyList()
                    ){
    companion object {
        /**
         * An isManager value of 1 marks a message written by a manager.
         */
        const val MANAGER_TYPE = 1
    }
}
