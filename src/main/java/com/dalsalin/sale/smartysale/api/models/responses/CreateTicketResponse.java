/*
 * Adds the support ticket from the "ticket" field to the inherited result flag; getTicket returns
 * null if that field is absent.
 */
package com.dalsalin.sale.smartysale.api.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalsalin.sale.smartysale.model.support.Ticket;

/**
 * Encapsulate ticket creation response data
 */
public class CreateTicketResponse extends Response {

    @Expose
    @SerializedName("ticket")
    private Ticket ticket;

    public Ticket getTicket() {
        return ticket;
    }
}
