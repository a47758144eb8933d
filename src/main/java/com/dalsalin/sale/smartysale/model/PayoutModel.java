/*
 * Gson model with getters only: its fields are filled when a payout entry is parsed, and the shown
 * code never changes them.
 */
package com.dalsalin.sale.smartysale.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the payout history.
 */
public class PayoutModel {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("date")
    private String date;

    /**
     * The amount stays as the server's text, with the currency held separately; nothing here
     * parses it as a number.
     */
    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("currency")
    private String currency;

    @Expose
    @SerializedName("method")
    private String method;

    @Expose
    @SerializedName("requisites")
    private String requisites;

    /**
     * The status is a raw int, with no mapping to a type in this class.
     */
    @Expose
    @SerializedName("status")
    private int status;

    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getMethod() {
        return method;
    }

    public String getRequisites() {
        return requisites;
    }

    public int getStatus() {
        return status;
    }
}
