/*
 * Read-only Gson model of one referral; each field is filled from the JSON key in its
 * SerializedName and exposed through a getter.
 */
package com.dalsalin.sale.smartysale.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A friend who signed up through the user's referral link.
 */
public class ReferralModel {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("date")
    private String date;

    /**
     * Filled from the JSON key orders_count.
     */
    @Expose
    @SerializedName("orders_count")
    private int ordersCount;

    /**
     * The Java name cashBack maps to the JSON key "cashback"; the amount stays as text, and its
     * currency is a separate field.
     */
    @Expose
    @SerializedName("cashback")
    private String cashBack;

    @Expose
    @SerializedName("currency")
    private String currency;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public int getOrdersCount() {
        return ordersCount;
    }

    public String getCashBack() {
        return cashBack;
    }

    public String getCurrency() {
        return currency;
    }
}
