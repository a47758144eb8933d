/*
 * Adds the ticket message returned after posting a message to the common Response fields.
 */
package com.dalsalin.sale.smartysale.api.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalsalin.sale.smartysale.model.support.TicketMessage;

/**
 * Encapsulate ticket message creation response data
 */
public class CreateTicketMessageResponse extends Response {

    /**
     * Mapped from the JSON key message, so the Java field name can change without touching the
     * wire format.
     */
    @Expose
    @SerializedName("message")
    private TicketMessage ticketMessage;

    public TicketMessage getTicketMessage() {
        return ticketMessage;
    }

    public void setTicketMessage(TicketMessage ticketMessage) {
        this.ticketMessage = ticketMessage;
    }
}
